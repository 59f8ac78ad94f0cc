/*
 * Names the dataset and the measure whose operation log is requested; both are references that
 * stay null until set, and this class does no checks on them.
 */
package selveria.cfmu.mcdm.iem;

import selveria.cfmu.common.iem.DatasetIdentification;

/**
 * Domain value, written and read by MCDMMeasureOplogQueryMarshaller.
 */
public class MCDMMeasureOplogQuery
{
    private DatasetIdentification dataset;
    private MCDMMeasureId measureId;

    public DatasetIdentification getDataset()
    {
        return dataset;
    }

    public void setDataset(DatasetIdentification dataset)
    {
        this.dataset = dataset;
    }

    public MCDMMeasureId getMeasureId()
    {
        return measureId;
    }

    public void setMeasureId(MCDMMeasureId measureId)
    {
        this.measureId = measureId;
    }
}
