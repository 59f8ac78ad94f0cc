/*
 * Groups one report: its ReportType, a ReportSummary, a ReportComparisonFilter and a list of
 * ReportItem as content. All four are references stored as given, so nothing here ties the
 * summary's counts to the size of the content list.
 */
package selveria.cfmu.adr.iem.castar;

import java.util.List;

/**
 * Domain value, written and read by ReportMarshaller.
 */
public final class Report
{
    private ReportType reportType;
    private ReportSummary summary;
    private ReportComparisonFilter filter;
    /**
     * An ordered list that stays null until setContent is called.
     */
    private List<ReportItem> content;

    public ReportType getReportType()
    {
        return reportType;
    }

    public void setReportType(ReportType reportType)
    {
        this.reportType = reportType;
    }

    public ReportSummary getSummary()
    {
        return summary;
    }

    public void setSummary(ReportSummary summary)
    {
        this.summary = summary;
    }

    public ReportComparisonFilter getFilter()
    {
        return filter;
    }

    public void setFilter(ReportComparisonFilter filter)
    {
        this.filter = filter;
    }

    public List<ReportItem> getContent()
    {
        return content;
    }

    public void setContent(List<ReportItem> content)
    {
        this.content = content;
    }
}
