package responses;

public class AdResponse {
    public Object allowActivityContext;

    public Object responseContent;
}
