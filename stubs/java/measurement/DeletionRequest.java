// Stand-in for androidx.privacysandbox.ads' measurement DeletionRequest (not served); MeasurementClient only takes it as a parameter.
package measurement;

public class DeletionRequest {
}
