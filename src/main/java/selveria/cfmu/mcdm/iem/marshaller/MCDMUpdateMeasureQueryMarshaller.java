/*
 * Converts MCDMUpdateMeasureQuery objects to and from a positional binary stream and an XML tree.
 * initialise creates one AttributeMarshaller per field and must run before any other method here,
 * since all of them use those fields. The dataset, measure id and measure update fields reuse the
 * type marshallers of their own class marshallers, and flightUpdates wraps the flight-update type
 * marshaller in an ArrayTypeMarshaller. Binary fields go in a fixed order, with only date guarded
 * by a presence flag. XML writes one child element per field that has a value and reads children
 * in any order through attributeFromXml.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.DatasetIdentification;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DatasetIdentificationMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMFlightUpdate;
import selveria.cfmu.mcdm.iem.MCDMMeasureId;
import selveria.cfmu.mcdm.iem.MCDMMeasureUpdate;
import selveria.cfmu.mcdm.iem.MCDMUpdateMeasureQuery;

@SuppressWarnings("unused")
public class MCDMUpdateMeasureQueryMarshaller extends ClassMarshaller {

	/**
	 * Shared instance with abstractType and finalType false; the protected constructor leaves room
	 * for subclasses.
	 */
	public static final MCDMUpdateMeasureQueryMarshaller instance = new MCDMUpdateMeasureQueryMarshaller(MCDMUpdateMeasureQuery.class, false, false);

    /**
     * These constant names double as XML element names, matched in toXml and attributeFromXml;
     * renaming one changes the XML format but not the binary one.
     */
    public enum Attributes { dataset, date, measureId, anuId, measureUpdate, flightUpdates }

    /**
     * These attribute marshallers stay null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _dataset;
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _measureId;
    public AttributeMarshaller<Attributes> _anuId;
    public AttributeMarshaller<Attributes> _measureUpdate;
    public AttributeMarshaller<Attributes> _flightUpdates;

    protected MCDMUpdateMeasureQueryMarshaller(Class<?> type, boolean abstractType, boolean finalType)
    {
        super(type, abstractType, finalType);
    }

    public void initialise()
    {
        super.initialise();

        // Nested objects are handled by the type marshaller that each class marshaller exposes, so
        // their layout is defined in those marshallers, not here.
        _dataset = new AttributeMarshaller<Attributes>(DatasetIdentificationMarshaller.instance.getTypeMarshaller());
        _date = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _measureId = new AttributeMarshaller<Attributes>(MCDMMeasureIdMarshaller.instance.getTypeMarshaller());
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _measureUpdate = new AttributeMarshaller<Attributes>(MCDMMeasureUpdateMarshaller.instance.getTypeMarshaller());
        // The array marshaller applies the flight-update type marshaller to each element of an
        // MCDMFlightUpdate array.
        _flightUpdates = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMFlightUpdateMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * The order dataset, date, measureId, anuId, measureUpdate, flightUpdates is the binary format
     * and must stay in step with unmarshall.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        MCDMUpdateMeasureQuery value = MCDMUpdateMeasureQuery.class.cast(o);
        _dataset.marshall(value.getDataset(), stream, context);
        // date is the only field with a presence flag, because it is a primitive long with a
        // separate null test; the other fields go straight to their marshallers, including when
        // they hold null.
        boolean dateNotNull = value.isDateNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(dateNotNull, stream, context);
        // For example, a query with no date writes the dataset, then false, then the measure id,
        // with no long in between.
        if (dateNotNull) _date.marshall(value.getDate(), stream, context);
        _measureId.marshall(value.getMeasureId(), stream, context);
        _anuId.marshall(value.getAnuId(), stream, context);
        _measureUpdate.marshall(value.getMeasureUpdate(), stream, context);
        _flightUpdates.marshall(value.getFlightUpdates(), stream, context);
    }

    public MCDMUpdateMeasureQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates an empty query and fills it through the protected overload, which subclasses can
        // reuse.
        MCDMUpdateMeasureQuery value = new MCDMUpdateMeasureQuery();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MCDMUpdateMeasureQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setDataset((DatasetIdentification) _dataset.unmarshall(stream, context));
        // On false, setDate is not called, so the date keeps the value a new
        // MCDMUpdateMeasureQuery starts with.
        boolean dateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (dateNotNull) value.setDate(_date.unmarshallLong(stream, context));
        value.setMeasureId((MCDMMeasureId) _measureId.unmarshall(stream, context));
        value.setAnuId((String) _anuId.unmarshall(stream, context));
        value.setMeasureUpdate((MCDMMeasureUpdate) _measureUpdate.unmarshall(stream, context));
        // The cast assumes the array marshaller returns an MCDMFlightUpdate[], built with the
        // element type's own array creation.
        value.setFlightUpdates((MCDMFlightUpdate[]) _flightUpdates.unmarshall(stream, context));
    }

    /**
     * Fields that are null, or a date whose null test is true, produce no element, so an absent
     * element reads back as a missing field.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        MCDMUpdateMeasureQuery value = MCDMUpdateMeasureQuery.class.cast(o);
        if (value.getDataset() != null)
        {
            stream.startNode(Attributes.dataset.name());
            _dataset.toXml(value.getDataset(), stream, context);
            stream.endNode();
        }
        if (value.isDateNull() == false)
        {
            stream.startNode(Attributes.date.name());
            // The date uses LongTypeMarshaller directly with false, matching
            // fromXmlPrimitive(false, ...) in attributeFromXml; keep the two calls paired.
            LongTypeMarshaller.instance.toXml(value.getDate(), false, stream, context);
            stream.endNode();
        }
        if (value.getMeasureId() != null)
        {
            stream.startNode(Attributes.measureId.name());
            _measureId.toXml(value.getMeasureId(), stream, context);
            stream.endNode();
        }
        if (value.getAnuId() != null)
        {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
        if (value.getMeasureUpdate() != null)
        {
            stream.startNode(Attributes.measureUpdate.name());
            _measureUpdate.toXml(value.getMeasureUpdate(), stream, context);
            stream.endNode();
        }
        // The whole array goes under a single flightUpdates element, and the array marshaller lays
        // out the individual entries inside it.
        if (value.getFlightUpdates() != null)
        {
            stream.startNode(Attributes.flightUpdates.name());
            _flightUpdates.toXml(value.getFlightUpdates(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Every child element is applied on its own; if an element name repeats, the later value
     * replaces the earlier one.
     */
    public MCDMUpdateMeasureQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MCDMUpdateMeasureQuery value = new MCDMUpdateMeasureQuery();

        while (stream.hasMoreChildren())
        {
            // moveDown enters the child so its name and content are current, and moveUp returns to
            // the query element before the next hasMoreChildren check.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true whenever it returns normally; an unknown element name ends in an exception
     * instead.
     */
    protected boolean attributeFromXml(MCDMUpdateMeasureQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // A null attribute after the try means valueOf rejected the name; a non-null one means the
        // failure came from reading a value and is thrown again.
        Attributes attribute = null;
        try
        {
            // Unknown names end in the "No attribute" error below. Any IllegalArgumentException
            // thrown while reading a value is passed on to the caller.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute)
            {
                case dataset: value.setDataset((DatasetIdentification) _dataset.fromXml(stream, context)); result = true; break;
                case date: value.setDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
                case measureId: value.setMeasureId((MCDMMeasureId) _measureId.fromXml(stream, context)); result = true; break;
                case anuId: value.setAnuId((String) _anuId.fromXml(stream, context)); result = true; break;
                case measureUpdate: value.setMeasureUpdate((MCDMMeasureUpdate) _measureUpdate.fromXml(stream, context)); result = true; break;
                case flightUpdates: value.setFlightUpdates((MCDMFlightUpdate[]) _flightUpdates.fromXml(stream, context)); result = true; break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // For example, an element named "region" produces "No attribute region in class
        // MCDMUpdateMeasureQuery".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMUpdateMeasureQuery");
        return result;
    }

}
