/*
 * Encodes and decodes LocationFlightLevel, which holds three trends and two optional integer
 * flight levels, in both a binary and an XML form. The per-attribute marshallers are created by
 * initialise and must exist before any other method runs. The binary form writes the fields in a
 * fixed order, and unmarshall reads them back in that same order. Each flight level is preceded by
 * a presence flag. The XML form writes one child element per non-absent field, and fromXml sends
 * each child to attributeFromXml by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.LocationFlightLevel;
import selveria.cfmu.cua.domain.atfcm.Trend;

public class LocationFlightLevelMarshaller extends ClassMarshaller
{

    /**
     * These constant names double as the XML element names written by toXml and the keys looked up
     * by attributeFromXml, so renaming one changes the XML in both directions.
     */
    public static enum Attributes
    {
        trendBeforeEntry,
        entryFlightLevel,
        middleTrend,
        exitFlightLevel,
        trendAfterExit
    }


    /**
     * Shared instance, registered as concrete (not abstract) and not final.
     */
    public static final LocationFlightLevelMarshaller instance = new LocationFlightLevelMarshaller(LocationFlightLevel.class, false, false);

    /**
     * These fields stay null until initialise runs, so marshalling or unmarshalling before then
     * throws NullPointerException.
     */
    public AttributeMarshaller<Attributes> _trendBeforeEntry;
    public AttributeMarshaller<Attributes> _entryFlightLevel;
    public AttributeMarshaller<Attributes> _middleTrend;
    public AttributeMarshaller<Attributes> _exitFlightLevel;
    public AttributeMarshaller<Attributes> _trendAfterExit;

    protected LocationFlightLevelMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise()
    {
        super.initialise();
        // Each trend attribute gets its own EnumTypeMarshaller, and all three wrap the same shared
        // TrendMarshaller instance.
        this._trendBeforeEntry = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrendMarshaller.instance));
        this._entryFlightLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        this._middleTrend = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrendMarshaller.instance));
        this._exitFlightLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        this._trendAfterExit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrendMarshaller.instance));
    }

    /**
     * For example, an entry level of 350 with no exit level writes trendBeforeEntry, true, 350,
     * middleTrend, false, trendAfterExit, in that order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        LocationFlightLevel value = LocationFlightLevel.class.cast(o);

        this._trendBeforeEntry.marshall(value.getTrendBeforeEntry(), stream, context);


        // The flight levels are ints whose absence is reported by isEntryFlightLevelNull and
        // isExitFlightLevelNull rather than by a null reference, so an explicit flag tells the
        // reader whether an int follows.
        boolean entryNotNull = !value.isEntryFlightLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(entryNotNull, stream, context);

        if (entryNotNull) {
            this._entryFlightLevel.marshall(value.getEntryFlightLevel(), stream, context);
        }

        this._middleTrend.marshall(value.getMiddleTrend(), stream, context);


        boolean exitNotNull = !value.isExitFlightLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(exitNotNull, stream, context);

        if (exitNotNull) {
            this._exitFlightLevel.marshall(value.getExitFlightLevel(), stream, context);
        }

        this._trendAfterExit.marshall(value.getTrendAfterExit(), stream, context);

    }

    @Override
    public LocationFlightLevel unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds an empty object and lets the protected overload fill it, so the reading order is
        // defined in a single place.
        LocationFlightLevel value = new LocationFlightLevel();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read fields in exactly the order marshall writes them. Changing either side alone
     * shifts every later field and decodes garbage or fails.
     */
    protected void unmarshall(LocationFlightLevel value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {

        value.setTrendBeforeEntry((Trend)this._trendBeforeEntry.unmarshall(stream, context));

        boolean entryNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        // When the flag is false no setter is called, so the level keeps whatever state a freshly
        // constructed LocationFlightLevel has.
        if (entryNotNull) {
            value.setEntryFlightLevel(this._entryFlightLevel.unmarshallInt(stream, context));

        }

        value.setMiddleTrend((Trend)this._middleTrend.unmarshall(stream, context));

        boolean exitNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (exitNotNull) {
            value.setExitFlightLevel(this._exitFlightLevel.unmarshallInt(stream, context));

        }

        value.setTrendAfterExit((Trend)this._trendAfterExit.unmarshall(stream, context));

    }

    /**
     * Null trends and absent levels are left out entirely rather than written as empty elements.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        LocationFlightLevel value = LocationFlightLevel.class.cast(o);

        if (value.getTrendBeforeEntry() != null) {
            stream.startNode(Attributes.trendBeforeEntry.name());
            this._trendBeforeEntry.toXml(value.getTrendBeforeEntry(), stream, context);
            stream.endNode();
        }

        if (!value.isEntryFlightLevelNull()) {
            stream.startNode(Attributes.entryFlightLevel.name());
            // The flight levels are written through the shared IntTypeMarshaller instance, not
            // through the _entryFlightLevel and _exitFlightLevel fields used on the binary path.
            IntTypeMarshaller.instance.toXml(value.getEntryFlightLevel(), false, stream, context);
            stream.endNode();
        }

        if (value.getMiddleTrend() != null) {
            stream.startNode(Attributes.middleTrend.name());
            this._middleTrend.toXml(value.getMiddleTrend(), stream, context);
            stream.endNode();
        }

        if (!value.isExitFlightLevelNull()) {
            stream.startNode(Attributes.exitFlightLevel.name());
            IntTypeMarshaller.instance.toXml(value.getExitFlightLevel(), false, stream, context);
            stream.endNode();
        }

        if (value.getTrendAfterExit() != null) {
            stream.startNode(Attributes.trendAfterExit.name());
            this._trendAfterExit.toXml(value.getTrendAfterExit(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LocationFlightLevel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Children may come in any order and any subset, since each is matched by name. A repeated
        // element overwrites the value set by the earlier one.
        LocationFlightLevel value = new LocationFlightLevel();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for a recognised element. It never returns false, because an unrecognised
     * element throws instead.
     */
    protected boolean attributeFromXml(LocationFlightLevel value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {

        boolean result = false;

        // valueOf throws IllegalArgumentException for a node name outside Attributes; it is caught
        // so the check below reports the name. The same exception raised while parsing a known
        // element's content is passed on to the caller.
        LocationFlightLevelMarshaller.Attributes attribute = null;
        try {


            attribute = LocationFlightLevelMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {


                case trendBeforeEntry:

                    value.setTrendBeforeEntry((Trend)this._trendBeforeEntry.fromXml(stream, context));
                    result = true;
                    break;

                case entryFlightLevel:

                    value.setEntryFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case middleTrend:

                    value.setMiddleTrend((Trend)this._middleTrend.fromXml(stream, context));
                    result = true;
                    break;

                case exitFlightLevel:

                    value.setExitFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case trendAfterExit:

                    value.setTrendAfterExit((Trend)this._trendAfterExit.fromXml(stream, context));
                    result = true;
                    break;

            }

        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // Nothing to do
        }

        // result is still false here only when the node name matched no constant, because every
        // case of the switch sets it to true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LocationFlightLevel");
        }


        return result;
    }

}
