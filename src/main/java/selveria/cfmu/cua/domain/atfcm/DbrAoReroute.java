/*
 * Reply value pairing one WirReferenceFlight with an array of WirProposal entries. Both are plain
 * references that read null until they are set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrAoRerouteMarshaller.
 */
public class DbrAoReroute extends Reply
{
    private WirReferenceFlight referenceFlightData;
    private WirProposal[] aoWirProposals;

    public WirReferenceFlight getReferenceFlightData()
    {
        return referenceFlightData;
    }

    public void setReferenceFlightData(WirReferenceFlight referenceFlightData)
    {
        this.referenceFlightData = referenceFlightData;
    }

    public WirProposal[] getAoWirProposals()
    {
        return aoWirProposals;
    }

    /**
     * Stores the array as given, so the caller and this object share the same array.
     */
    public void setAoWirProposals(WirProposal[] aoWirProposals)
    {
        this.aoWirProposals = aoWirProposals;
    }
}
