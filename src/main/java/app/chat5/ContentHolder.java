package app.chat5;

import content.RichContent;

/**
 * Read and write access to a RichContent, plus a plain String body.
 */
public interface ContentHolder {
    RichContent getContent();
    void setContent(RichContent body);
    String getBody();
}
