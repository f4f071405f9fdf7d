/*
 * Wraps a UserDao so callers reach user storage through one object, and each suspend method passes
 * its KidEntity straight to the matching DAO call.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.UserDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.KidEntity

class UserRepository (private val userDao: UserDao){
    suspend fun addUser(kid: KidEntity) {
        userDao.addUser(kid)
    }

    suspend fun deleteUser(kid: KidEntity) {
        userDao.deleteUser(kid)
    }

    suspend fun updateUser(kid: KidEntity) = userDao.updateUser(kid)


    suspend fun getUser() = userDao.getUser()
}
