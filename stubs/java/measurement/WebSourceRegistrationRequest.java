// Stand-in for androidx.privacysandbox.ads' measurement WebSourceRegistrationRequest (not served); MeasurementClient only takes it as a parameter.
package measurement;

public class WebSourceRegistrationRequest {
}
