// Stands in for appcompat's AlertController.AlertParams under a second name.
package compat;

public class AlertParams extends alerts.AlertParams {
}
