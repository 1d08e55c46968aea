/*
 * Adds no members: a JobRequest whose settings type is fixed to JobSetting.
 */
package com.tordevia.base.printer.lld.status;

import com.tordevia.base.printer.lld.JobRequest;

public class DeviceStatusRequest extends JobRequest<JobSetting> {

}
