// Stand-in for the AppLovin SDK's MessagingServiceImpl.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
}
