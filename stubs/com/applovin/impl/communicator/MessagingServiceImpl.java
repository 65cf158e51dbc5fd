// Stand-in for the AppLovin SDK's MessagingServiceImpl.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    // delivers a queued message to its subscribers: no AppLovin subscriber exists here
    public static void d(CommunicatorMessageImpl message) {
    }
}
