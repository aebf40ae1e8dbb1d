/*
 * Confirms accident answers through AccidentRepository.confirmAccidents; run throws
 * NullPointerException when params is null.
 */
package app.accident3

import accident2.AccidentRepository
import accident2.SaveAccidentsParams
import app.usecase.UseCase

class UpdateAccidentUseCase(private val repository: AccidentRepository) :
    UseCase<SaveAccidentsParams>() {

    override suspend fun run(params: SaveAccidentsParams?) = repository.confirmAccidents(params!!)

}
