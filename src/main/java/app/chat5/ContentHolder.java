package app.chat5;

import app.content.MessageContent;

/**
 * Read and write access to a MessageContent, plus a plain String body.
 */
public interface ContentHolder {
    MessageContent getContent();
    void setContent(MessageContent body);
    String getBody();
}
