/*
 * Collects repository.s.a through parallelBlock, handing it three integer counters that start at
 * zero.
 */
package app.player

import kotlin.jvm.internal.Ref
import app.player.z_2

internal suspend fun parallelLoad(repository: z_2) { val completed = Ref.IntRef(); val success = Ref.IntRef(); val error = Ref.IntRef(); repository.s.a.collect(parallelBlock(completed, success, error, repository)) }
