package text;

public class LinkItem {
}
