/*
 * Job result with its setting type fixed to PrintJobSetting; it adds nothing else.
 */
package com.tordevia.base.printer.lld;

public class PrintJobResult extends JobResult<PrintJobSetting> {
}
