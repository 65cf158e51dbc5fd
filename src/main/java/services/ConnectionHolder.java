package services;

public class ConnectionHolder {
    public Object connection;

    public static Object instance;
}
