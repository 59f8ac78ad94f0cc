/*
 * Adds a level-series code and a link to a level table to the fields inherited from
 * FeatureTimeSlice. Both stay null until set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardLevelColumnTimeSliceMarshaller.
 */
public final class StandardLevelColumnTimeSlice extends FeatureTimeSlice
{
    private CodeLevelSeriesType series;
    /**
     * The table is linked through a GmlIdentifier, not held as a table time slice object.
     */
    private GmlIdentifier levelTable;

    public CodeLevelSeriesType getSeries()
    {
        return series;
    }

    public void setSeries(CodeLevelSeriesType series)
    {
        this.series = series;
    }

    public GmlIdentifier getLevelTable()
    {
        return levelTable;
    }

    public void setLevelTable(GmlIdentifier levelTable)
    {
        this.levelTable = levelTable;
    }
}
