/*
 * Runs three command classes through execute and reads the file named by the CONSOLE_STUB_LOG
 * variable to check that each program received its name and arguments in order; it also checks the
 * message of a failed run and toString. The log is deleted before each test, so readAllLines sees
 * only that test's lines.
 */
package selveria.cfmu.cua.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the send trap commands against the stand-ins in stubs/, which log to $CONSOLE_STUB_LOG.
 */
public class SendTrapCommandTest
{
    /**
     * If CONSOLE_STUB_LOG is unset, getenv returns null and Paths.get throws NullPointerException
     * while the test instance is built.
     */
    private final Path log = Paths.get(System.getenv("CONSOLE_STUB_LOG"));

    @Before
    public void clearLog() throws Exception
    {
        Files.deleteIfExists(log);
    }

    @Test
    public void executeRunsEachProgramWithItsArguments() throws Exception
    {
        new SendLogCommand("disk almost full", SendLogCommand.LEVEL_MARGINAL).execute();
        new SetLabelCommand("CUA01", "Backup").execute();
        new SetStatusCommand("CUA01", SetStatusCommand.COLOR_CRITICAL).execute();

        // LEVEL_MARGINAL and COLOR_CRITICAL appear in the log as Marginal and Critical, and
        // SetStatusCommand runs the program set_status_nolog.
        assertEquals(Arrays.asList("sendlog disk almost full Marginal", "set_label CUA01 Backup",
                "set_status_nolog CUA01 Critical"), Files.readAllLines(log));
    }

    @Test
    public void executeReportsCommandAndExitValueOfFailedProgram()
    {
        // The empty colour makes the program exit with value 2; the expected message embeds the
        // command's toString and that exit value.
        SetStatusCommand command = new SetStatusCommand("CUA01", "");
        try
        {
            command.execute();
            fail("expected the stand-in to reject the empty colour");
        }
        catch(Exception e)
        {
            assertEquals("Send trap command " + command + " failed with exit value 2", e.getMessage());
        }
    }

    @Test
    public void toStringLeavesOutNullTokens()
    {
        // The null first token is dropped, but the result still ends with a space after Backup.
        assertEquals("set_label Backup ", new SetLabelCommand(null, "Backup").toString());
    }
}
