/*
 * Screen layout sizes as ints: screen width and height, table width, ticker height and logo width.
 * Each size has a companion flag that starts true and is cleared only by its own setter, so a size
 * of 0 can be told apart from one never given.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by NmScreenContextMarshaller.
 */
public class NmScreenContext
{
    private int screenWidth;
    /**
     * Flags are per field: after setScreenWidth(1920) alone, isScreenWidthNull is false while the
     * other four flags stay true and their getters return 0.
     */
    private boolean screenWidthNull = true;
    private int screenHeight;
    private boolean screenHeightNull = true;
    private int tableWidth;
    private boolean tableWidthNull = true;
    private int tickerHeight;
    private boolean tickerHeightNull = true;
    private int logoWidth;
    private boolean logoWidthNull = true;

    public int getScreenWidth()
    {
        return screenWidth;
    }

    public boolean isScreenWidthNull()
    {
        return screenWidthNull;
    }

    /**
     * Accepts any int, negative values included; this class applies no range check.
     */
    public void setScreenWidth(int screenWidth)
    {
        this.screenWidth = screenWidth;
        screenWidthNull = false;
    }

    public int getScreenHeight()
    {
        return screenHeight;
    }

    public boolean isScreenHeightNull()
    {
        return screenHeightNull;
    }

    public void setScreenHeight(int screenHeight)
    {
        this.screenHeight = screenHeight;
        screenHeightNull = false;
    }

    public int getTableWidth()
    {
        return tableWidth;
    }

    public boolean isTableWidthNull()
    {
        return tableWidthNull;
    }

    public void setTableWidth(int tableWidth)
    {
        this.tableWidth = tableWidth;
        tableWidthNull = false;
    }

    public int getTickerHeight()
    {
        return tickerHeight;
    }

    public boolean isTickerHeightNull()
    {
        return tickerHeightNull;
    }

    public void setTickerHeight(int tickerHeight)
    {
        this.tickerHeight = tickerHeight;
        tickerHeightNull = false;
    }

    public int getLogoWidth()
    {
        return logoWidth;
    }

    public boolean isLogoWidthNull()
    {
        return logoWidthNull;
    }

    /**
     * Like the other setters, it clears its flag even for 0, and there is no way to mark the value
     * unset again.
     */
    public void setLogoWidth(int logoWidth)
    {
        this.logoWidth = logoWidth;
        logoWidthNull = false;
    }
}
