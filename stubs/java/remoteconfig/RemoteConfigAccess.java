// Stand-in for Remote Config's internals reached through FirebaseRemoteConfig (not served); only the member ListenerDispatcher reads.
package remoteconfig;

import configstore.ParameterHandler;

public class RemoteConfigAccess {
    public ParameterHandler parameterHandler;

    public static RemoteConfigAccess getInstance() {
        throw new UnsupportedOperationException("stand-in");
    }
}
