// Stand-in (skeleton): app.util.AvatarUrls
package app.util;

public class AvatarUrls {
}
