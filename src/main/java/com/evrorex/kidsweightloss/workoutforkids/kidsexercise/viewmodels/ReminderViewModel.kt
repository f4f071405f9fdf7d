/*
 * Lets screens add, list, update and delete reminders through a ReminderRepository built from the
 * reminder DAO when the view model is constructed. Writes are suspend functions that need a
 * coroutine; the list comes back as LiveData of MergedAlarmsModel, a different type from the
 * ReminderEntity that callers write.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.MergedAlarmsModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.ReminderRepository

class ReminderViewModel(application: Application) : AndroidViewModel(application){
    private val repository: ReminderRepository
    init {
        val dao = DatabaseHandler.getDatabase(application).reminderDao()
        repository = ReminderRepository(dao)
    }
    /**
     * Passes back the Long from the repository, and updateReminder likewise passes back its Int,
     * without inspecting either value.
     */
    suspend fun addReminder(reminder: ReminderEntity):Long{
        return repository.addReminder(reminder)
    }
    fun getAllReminders(): LiveData<List<MergedAlarmsModel>> {
        return repository.getAllReminders()
    }
    suspend fun deleteReminder(reminder: ReminderEntity){
        repository.deleteReminder(reminder)
    }
    suspend fun updateReminder(reminder: ReminderEntity):Int{
        return repository.updateReminder(reminder)
    }

}
