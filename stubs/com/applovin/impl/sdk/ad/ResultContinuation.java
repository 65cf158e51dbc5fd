// Stand-in for the AppLovin SDK's ResultContinuation.
package com.applovin.impl.sdk.ad;

public class ResultContinuation {
}
