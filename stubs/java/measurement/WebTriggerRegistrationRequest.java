// Stand-in for androidx.privacysandbox.ads' measurement WebTriggerRegistrationRequest (not served); MeasurementClient only takes it as a parameter.
package measurement;

public class WebTriggerRegistrationRequest {
}
