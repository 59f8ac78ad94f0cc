/*
 * Carries one configuration record: controller scheduling, the local work directory and retention
 * settings, ead server connection details, AIXM file switches, touched-object search switches,
 * coordinate threshold groups for aerodromes and points, code, area and airspace-type lists, and
 * three short spatial buffers. Each int, short and boolean setting has a companion boolean ending
 * in Null that starts true and is cleared by its setter. A caller therefore tells a default 0 or
 * false from a set value through the matching isXxxNull method. Reference fields hold whatever
 * their setter stored and stay null until then.
 */
package selveria.cfmu.adr.iem.castar;

import java.util.List;
import selveria.cfmu.aixm51.iem.CodeAirspaceType;

/**
 * Domain value, written and read by CastarConfigurationMarshaller.
 */
public final class CastarConfiguration
{
    /**
     * The unit of controllerPeriod is not fixed here; controllerPeriodNull, not the value, says
     * whether it was set.
     */
    private int controllerPeriod;
    private boolean controllerPeriodNull = true;
    /**
     * A List of boxed Integers, so entries may repeat and keep their insertion order; this class
     * puts no range on them.
     */
    private List<Integer> controllerRunAiracDays;
    /**
     * Start and end times are raw strings. Nothing here parses them or checks their format, so a
     * malformed value passes through unchanged.
     */
    private String controllerRunStartTime;
    private String controllerRunEndTime;
    private String workDirectory;
    /**
     * An int with a Null flag, so an explicit 0 and a value that was never set both read 0 from
     * the getter and differ only through isWorkFilesRetentionDaysInLocalFSNull.
     */
    private int workFilesRetentionDaysInLocalFS;
    private boolean workFilesRetentionDaysInLocalFSNull = true;
    private int runsRetentionDaysInDatabase;
    private boolean runsRetentionDaysInDatabaseNull = true;
    /**
     * Address, port, user and password are independent fields: setting the address does not set
     * the port, whose Null flag stays true until setEadServerPort is called.
     */
    private String eadServerAddress;
    private int eadServerPort;
    private boolean eadServerPortNull = true;
    private String eadUser;
    private String eadPassword;
    private String eadDownloadDirectory;
    private String aixmFileExtension;
    /**
     * Its getter is getValidateAixmFiles, while isValidateAixmFilesNull reports whether it was
     * set; calling the wrong one returns the flag instead of the setting. The other three boolean
     * settings follow the same pattern.
     */
    private boolean validateAixmFiles;
    private boolean validateAixmFilesNull = true;
    private boolean processRestOfWorld;
    private boolean processRestOfWorldNull = true;
    private boolean findTouchedCacdObjects;
    private boolean findTouchedCacdObjectsNull = true;
    private boolean findTouchedEadObjects;
    private boolean findTouchedEadObjectsNull = true;
    /**
     * Both threshold groups are CoordinatesDeltaThresholds objects held by reference. The setters
     * keep the reference they are given, so if one instance is passed to both, a change made
     * through one shows in the other.
     */
    private CoordinatesDeltaThresholds aerodromeThresholds;
    private CoordinatesDeltaThresholds pointThresholds;
    /**
     * Code and area lists hold Strings in caller-supplied lists, stored by reference and left null
     * until set.
     */
    private List<String> nasCodeList;
    private List<String> areaList;
    /**
     * An empty list and null are separate states here; the class does not turn one into the other.
     */
    private List<CodeAirspaceType> supportedAirspaceTypes;
    /**
     * Each spatial buffer is a short, so a stored value lies between -32768 and 32767. A caller
     * holding an int must narrow it before calling the setter, and the cast wraps: (short) 40000
     * becomes -25536.
     */
    private short cacdAerodromeSpatialBuffer;
    private boolean cacdAerodromeSpatialBufferNull = true;
    private short cacdPointSpatialBuffer;
    private boolean cacdPointSpatialBufferNull = true;
    private short cacdRouteSpatialBuffer;
    private boolean cacdRouteSpatialBufferNull = true;

    public int getControllerPeriod()
    {
        return controllerPeriod;
    }

    public boolean isControllerPeriodNull()
    {
        return controllerPeriodNull;
    }

    /**
     * Stores the value and marks it present. Calling it again overwrites the value, and no method
     * returns the field to the unset state.
     */
    public void setControllerPeriod(int controllerPeriod)
    {
        this.controllerPeriod = controllerPeriod;
        controllerPeriodNull = false;
    }

    public List<Integer> getControllerRunAiracDays()
    {
        return controllerRunAiracDays;
    }

    public void setControllerRunAiracDays(List<Integer> controllerRunAiracDays)
    {
        this.controllerRunAiracDays = controllerRunAiracDays;
    }

    public String getControllerRunStartTime()
    {
        return controllerRunStartTime;
    }

    public void setControllerRunStartTime(String controllerRunStartTime)
    {
        this.controllerRunStartTime = controllerRunStartTime;
    }

    public String getControllerRunEndTime()
    {
        return controllerRunEndTime;
    }

    public void setControllerRunEndTime(String controllerRunEndTime)
    {
        this.controllerRunEndTime = controllerRunEndTime;
    }

    public String getWorkDirectory()
    {
        return workDirectory;
    }

    public void setWorkDirectory(String workDirectory)
    {
        this.workDirectory = workDirectory;
    }

    public int getWorkFilesRetentionDaysInLocalFS()
    {
        return workFilesRetentionDaysInLocalFS;
    }

    public boolean isWorkFilesRetentionDaysInLocalFSNull()
    {
        return workFilesRetentionDaysInLocalFSNull;
    }

    public void setWorkFilesRetentionDaysInLocalFS(int workFilesRetentionDaysInLocalFS)
    {
        this.workFilesRetentionDaysInLocalFS = workFilesRetentionDaysInLocalFS;
        workFilesRetentionDaysInLocalFSNull = false;
    }

    public int getRunsRetentionDaysInDatabase()
    {
        return runsRetentionDaysInDatabase;
    }

    public boolean isRunsRetentionDaysInDatabaseNull()
    {
        return runsRetentionDaysInDatabaseNull;
    }

    public void setRunsRetentionDaysInDatabase(int runsRetentionDaysInDatabase)
    {
        this.runsRetentionDaysInDatabase = runsRetentionDaysInDatabase;
        runsRetentionDaysInDatabaseNull = false;
    }

    public String getEadServerAddress()
    {
        return eadServerAddress;
    }

    public void setEadServerAddress(String eadServerAddress)
    {
        this.eadServerAddress = eadServerAddress;
    }

    public int getEadServerPort()
    {
        return eadServerPort;
    }

    public boolean isEadServerPortNull()
    {
        return eadServerPortNull;
    }

    public void setEadServerPort(int eadServerPort)
    {
        this.eadServerPort = eadServerPort;
        eadServerPortNull = false;
    }

    public String getEadUser()
    {
        return eadUser;
    }

    public void setEadUser(String eadUser)
    {
        this.eadUser = eadUser;
    }

    public String getEadPassword()
    {
        return eadPassword;
    }

    public void setEadPassword(String eadPassword)
    {
        this.eadPassword = eadPassword;
    }

    public String getEadDownloadDirectory()
    {
        return eadDownloadDirectory;
    }

    public void setEadDownloadDirectory(String eadDownloadDirectory)
    {
        this.eadDownloadDirectory = eadDownloadDirectory;
    }

    public String getAixmFileExtension()
    {
        return aixmFileExtension;
    }

    public void setAixmFileExtension(String aixmFileExtension)
    {
        this.aixmFileExtension = aixmFileExtension;
    }

    public boolean getValidateAixmFiles()
    {
        return validateAixmFiles;
    }

    public boolean isValidateAixmFilesNull()
    {
        return validateAixmFilesNull;
    }

    public void setValidateAixmFiles(boolean validateAixmFiles)
    {
        this.validateAixmFiles = validateAixmFiles;
        validateAixmFilesNull = false;
    }

    public boolean getProcessRestOfWorld()
    {
        return processRestOfWorld;
    }

    public boolean isProcessRestOfWorldNull()
    {
        return processRestOfWorldNull;
    }

    public void setProcessRestOfWorld(boolean processRestOfWorld)
    {
        this.processRestOfWorld = processRestOfWorld;
        processRestOfWorldNull = false;
    }

    public boolean getFindTouchedCacdObjects()
    {
        return findTouchedCacdObjects;
    }

    public boolean isFindTouchedCacdObjectsNull()
    {
        return findTouchedCacdObjectsNull;
    }

    public void setFindTouchedCacdObjects(boolean findTouchedCacdObjects)
    {
        this.findTouchedCacdObjects = findTouchedCacdObjects;
        findTouchedCacdObjectsNull = false;
    }

    public boolean getFindTouchedEadObjects()
    {
        return findTouchedEadObjects;
    }

    public boolean isFindTouchedEadObjectsNull()
    {
        return findTouchedEadObjectsNull;
    }

    public void setFindTouchedEadObjects(boolean findTouchedEadObjects)
    {
        this.findTouchedEadObjects = findTouchedEadObjects;
        findTouchedEadObjectsNull = false;
    }

    public CoordinatesDeltaThresholds getAerodromeThresholds()
    {
        return aerodromeThresholds;
    }

    public void setAerodromeThresholds(CoordinatesDeltaThresholds aerodromeThresholds)
    {
        this.aerodromeThresholds = aerodromeThresholds;
    }

    public CoordinatesDeltaThresholds getPointThresholds()
    {
        return pointThresholds;
    }

    public void setPointThresholds(CoordinatesDeltaThresholds pointThresholds)
    {
        this.pointThresholds = pointThresholds;
    }

    public List<String> getNasCodeList()
    {
        return nasCodeList;
    }

    public void setNasCodeList(List<String> nasCodeList)
    {
        this.nasCodeList = nasCodeList;
    }

    public List<String> getAreaList()
    {
        return areaList;
    }

    public void setAreaList(List<String> areaList)
    {
        this.areaList = areaList;
    }

    public List<CodeAirspaceType> getSupportedAirspaceTypes()
    {
        return supportedAirspaceTypes;
    }

    public void setSupportedAirspaceTypes(List<CodeAirspaceType> supportedAirspaceTypes)
    {
        this.supportedAirspaceTypes = supportedAirspaceTypes;
    }

    /**
     * Returns 0 while isCacdAerodromeSpatialBufferNull is true, because a short field defaults to
     * 0.
     */
    public short getCacdAerodromeSpatialBuffer()
    {
        return cacdAerodromeSpatialBuffer;
    }

    public boolean isCacdAerodromeSpatialBufferNull()
    {
        return cacdAerodromeSpatialBufferNull;
    }

    public void setCacdAerodromeSpatialBuffer(short cacdAerodromeSpatialBuffer)
    {
        this.cacdAerodromeSpatialBuffer = cacdAerodromeSpatialBuffer;
        cacdAerodromeSpatialBufferNull = false;
    }

    public short getCacdPointSpatialBuffer()
    {
        return cacdPointSpatialBuffer;
    }

    public boolean isCacdPointSpatialBufferNull()
    {
        return cacdPointSpatialBufferNull;
    }

    public void setCacdPointSpatialBuffer(short cacdPointSpatialBuffer)
    {
        this.cacdPointSpatialBuffer = cacdPointSpatialBuffer;
        cacdPointSpatialBufferNull = false;
    }

    public short getCacdRouteSpatialBuffer()
    {
        return cacdRouteSpatialBuffer;
    }

    public boolean isCacdRouteSpatialBufferNull()
    {
        return cacdRouteSpatialBufferNull;
    }

    public void setCacdRouteSpatialBuffer(short cacdRouteSpatialBuffer)
    {
        this.cacdRouteSpatialBuffer = cacdRouteSpatialBuffer;
        cacdRouteSpatialBufferNull = false;
    }
}
