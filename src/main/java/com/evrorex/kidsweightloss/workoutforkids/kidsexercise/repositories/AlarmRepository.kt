/*
 * Forwards batches of AlarmsEntity to AlarmDao for adding and deleting; both take whole lists and
 * return nothing, so callers get no row ids or counts.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.AlarmDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.AlarmsEntity

class AlarmRepository(private val alarmDao: AlarmDao) {

    suspend fun addAlarm(alarms: List<AlarmsEntity>) {
        alarmDao.addAlarm(alarms)
    }

    suspend fun deleteAlarm(alarm: List<AlarmsEntity>) {
        alarmDao.deleteAlarm(alarm)
    }
}
