package selveria.cfmu.common.iem;

import java.io.Serializable;

/**
 * Domain value.
 */
public class FileVirusScanSignature implements Serializable
{

}
