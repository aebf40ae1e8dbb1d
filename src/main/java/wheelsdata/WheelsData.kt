package wheelsdata

import wheelscontract.WheelsRequestFactory
import wheelscontract.WheelsResponseParser
import wheelssource.WheelsLocalSource
import wheelssource.WheelsRemoteSource

/*
 * The PI wheels page's data classes that app.wheels.di's wheelsModule builds, with their constructors alone: nothing in
 * the tree reads a member of them. Each takes what the same module registers, so the module's graph resolves.
 */

class WheelsApiClient(val remoteSource: WheelsRemoteSource)

class WheelsRepository(val apiClient: WheelsApiClient, val localSource: WheelsLocalSource) : WheelsRequestFactory

class WheelsStore(val localSource: WheelsLocalSource, val remoteSource: WheelsRemoteSource) : WheelsResponseParser
