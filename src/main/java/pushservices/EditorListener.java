package pushservices;

/** The push service a device offers: none, Google's (Firebase) or Huawei's (HMS). */
public enum EditorListener {
    NONE,
    GOOGLE,
    HUAWEI
}
