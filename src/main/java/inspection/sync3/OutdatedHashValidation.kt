package inspection.sync3

import app.sync4.SyncParams
import tortatec.validation.OutdatedHashTracker

/**
 * The hash check in the form AbstractTortaTec calls it: the inspection's hashes that the sync's own mutations returned,
 * beside its params. OutdatedHashTracker (P08) declares the check with the params only (the server's hash against the
 * stored one); that check runs here, and a validate member that takes the hashes as well replaces this one.
 */
internal fun OutdatedHashTracker.validate(params: SyncParams, hashes: Set<String>) = validate(params)
