package app.billing

// Collects the connection state for as long as the scope lives; the flow never completes.
internal suspend fun BillingManager.connectBilling(): Nothing {
  var wasConnected = false
  connected.collect { isConnected ->
    if (isConnected && !wasConnected) checkPremium()
    wasConnected = isConnected
  }
}
