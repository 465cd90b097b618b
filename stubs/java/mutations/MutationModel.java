// Stand-in for Firestore's internal Mutation (not served); SignInAdapter only passes it.
package mutations;

public class MutationModel {
}
