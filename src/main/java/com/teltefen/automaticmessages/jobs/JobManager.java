package com.teltefen.automaticmessages.jobs;

import com.teltefen.automaticmessages.jobs.messaging.AutoMessenger;

/**
 * Manager class for the jobs of the plugin, which is the automatic broadcasting of the messages.
 */
public class JobManager {

    private static JobManager instance;

    /**
     * Get the instance of this class, if no instance has been made yet it will be made.
     *
     * @return instance of this class.
     */
    public static JobManager getInstance() {

        if (instance == null) {

            instance = new JobManager();
        }
        return instance;
    }

    /**
     * Schedules all the jobs of the plugin with the delay and interval from the configuration file.
     */
    public void scheduleJobs() {

        AutoMessenger.getInstance().scheduleAutoMessenger();
    }
}
