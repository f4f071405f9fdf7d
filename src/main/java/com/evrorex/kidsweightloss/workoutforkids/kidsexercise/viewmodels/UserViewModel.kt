/*
 * Gives UI code access to the stored kid profile through an Android view model, whose repository
 * wraps the app database's user DAO and is created once in init. Every method is a suspend call
 * passed to the repository, so callers need a coroutine scope.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.KidEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.UserRepository

class UserViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: UserRepository

    init {
        val dao = DatabaseHandler.getDatabase(application).userDao()
        repository = UserRepository(dao)
    }

    suspend fun addUser(kid: KidEntity) {
        repository.addUser(kid)
    }

    suspend fun deleteUser(kid: KidEntity) {
        repository.deleteUser(kid)
    }

    suspend fun updateUser(kid: KidEntity): Int {
        return repository.updateUser(kid)
    }

    /**
     * The return type is non-null, so callers receive a KidEntity rather than null.
     */
    suspend fun getUser(): KidEntity {
        return repository.getUser()
    }
}
