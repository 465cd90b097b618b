// Stand-in for Firestore's internal MutationBatch (not served); only the members SignInAdapter uses.
package mutations;

import base.TimeValue;
import java.util.List;

public class BatchModel {
    public int batchId;
    public TimeValue localWriteTime;
    public List<MutationModel> baseMutations;
    public List<MutationModel> mutations;

    public BatchModel(int batchId, TimeValue localWriteTime, List<MutationModel> baseMutations, List<MutationModel> mutations) {
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.baseMutations = baseMutations;
        this.mutations = mutations;
    }
}
