/*
 * Routing context that holds one optional backend-set enum value for each of eleven backend
 * families, each in its own field with a plain getter and setter. Unlike classes with primitive
 * fields, there is no separate null flag: null itself marks a family as unset, and passing null to
 * a setter clears the choice.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by BackendSetRoutingContextMarshaller.
 */
public final class BackendSetRoutingContext extends RoutingContext
{
    /**
     * Each field starts null and no setter touches another field, so any mix of families can be
     * set or left empty.
     */
    private FPPBackendSet fppInstance;
    private SIMEXBackendSet simexInstance;
    private ATFCMSBackendSet atfcmsInstance;
    private ATFMBackendSet atfmInstance;
    private ARUBackendSet aruInstance;
    private ENVBackendSet envInstance;
    private FAASBackendSet faasInstance;
    private IFPUVBackendSet ifpuvInstance;
    private PREDICTBackendSet predictInstance;
    private RCTBackendSet rctInstance;
    private RPLBackendSet rplInstance;

    /**
     * Returns null until setFppInstance has been called with a non-null value.
     */
    public FPPBackendSet getFppInstance()
    {
        return fppInstance;
    }

    /**
     * Overwrites any earlier value; every setter below behaves the same way, with the last write
     * kept.
     */
    public void setFppInstance(FPPBackendSet fppInstance)
    {
        this.fppInstance = fppInstance;
    }

    public SIMEXBackendSet getSimexInstance()
    {
        return simexInstance;
    }

    public void setSimexInstance(SIMEXBackendSet simexInstance)
    {
        this.simexInstance = simexInstance;
    }

    public ATFCMSBackendSet getAtfcmsInstance()
    {
        return atfcmsInstance;
    }

    public void setAtfcmsInstance(ATFCMSBackendSet atfcmsInstance)
    {
        this.atfcmsInstance = atfcmsInstance;
    }

    public ATFMBackendSet getAtfmInstance()
    {
        return atfmInstance;
    }

    public void setAtfmInstance(ATFMBackendSet atfmInstance)
    {
        this.atfmInstance = atfmInstance;
    }

    public ARUBackendSet getAruInstance()
    {
        return aruInstance;
    }

    public void setAruInstance(ARUBackendSet aruInstance)
    {
        this.aruInstance = aruInstance;
    }

    public ENVBackendSet getEnvInstance()
    {
        return envInstance;
    }

    public void setEnvInstance(ENVBackendSet envInstance)
    {
        this.envInstance = envInstance;
    }

    public FAASBackendSet getFaasInstance()
    {
        return faasInstance;
    }

    public void setFaasInstance(FAASBackendSet faasInstance)
    {
        this.faasInstance = faasInstance;
    }

    public IFPUVBackendSet getIfpuvInstance()
    {
        return ifpuvInstance;
    }

    public void setIfpuvInstance(IFPUVBackendSet ifpuvInstance)
    {
        this.ifpuvInstance = ifpuvInstance;
    }

    public PREDICTBackendSet getPredictInstance()
    {
        return predictInstance;
    }

    public void setPredictInstance(PREDICTBackendSet predictInstance)
    {
        this.predictInstance = predictInstance;
    }

    public RCTBackendSet getRctInstance()
    {
        return rctInstance;
    }

    public void setRctInstance(RCTBackendSet rctInstance)
    {
        this.rctInstance = rctInstance;
    }

    public RPLBackendSet getRplInstance()
    {
        return rplInstance;
    }

    public void setRplInstance(RPLBackendSet rplInstance)
    {
        this.rplInstance = rplInstance;
    }
}
