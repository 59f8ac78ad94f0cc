/*
 * Serialises MCDMMeasureListQuery in binary and XML form. The query has five attributes: a
 * dataset, a date held as a long, an array of anu id strings, an array of MCDMMeasureId values,
 * and an activeMeasureOnly boolean. The date and the boolean can be unset, which the object
 * reports through isDateNull and isActiveMeasureOnlyNull. In the binary stream each of these two
 * values is therefore preceded by a boolean presence flag. In XML they are simply omitted when
 * unset. Measure ids inside the array are encoded by MCDMMeasureIdMarshaller's type marshaller, so
 * this format depends on that class's layout. initialise() must be called before any conversion.
 */
package selveria.cfmu.mcdm.iem.marshaller;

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
import selveria.cfmu.mcdm.iem.MCDMMeasureId;
import selveria.cfmu.mcdm.iem.MCDMMeasureListQuery;

public class MCDMMeasureListQueryMarshaller
        extends ClassMarshaller {

    /**
     * Shared instance. All five attribute fields remain null until initialise() assigns them.
     */
    public static final MCDMMeasureListQueryMarshaller instance = new MCDMMeasureListQueryMarshaller(MCDMMeasureListQuery.class,
        false,
        false);
    public AttributeMarshaller<Attributes> _dataset;
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _anuIds;
    public AttributeMarshaller<Attributes> _measureIds;
    public AttributeMarshaller<Attributes> _activeMeasureOnly;

    protected MCDMMeasureListQueryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise created marshaller instance
     */
    @Override
    public void initialise() {
        super.initialise();
        // Dataset values are delegated to DatasetIdentificationMarshaller's type marshaller.
        _dataset = new AttributeMarshaller<Attributes>(DatasetIdentificationMarshaller.instance.getTypeMarshaller());
        _date = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _anuIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        // Each array element is written and read by MCDMMeasureIdMarshaller, giving the
        // type-then-id layout for every entry.
        _measureIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<MCDMMeasureId>(MCDMMeasureIdMarshaller.instance
            .getTypeMarshaller()));
        _activeMeasureOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMMeasureListQuery _object = MCDMMeasureListQuery.class.cast(object);
        // The field order is dataset, date flag, optional date, anuIds, measureIds,
        // activeMeasureOnly flag, optional activeMeasureOnly. The protected unmarshall reads in
        // this same sequence.
        _dataset.marshall(_object.getDataset(), stream, context);
        // The presence flag is written even when the date is unset. For example, an unset date
        // writes only false, and the reader sees false and moves straight to anuIds without
        // reading a long.
        boolean notNull = _object.isDateNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _date.marshall(_object.getDate(), stream, context);
        }
        _anuIds.marshall(_object.getAnuIds(), stream, context);
        _measureIds.marshall(_object.getMeasureIds(), stream, context);
        // The same flag-then-value scheme protects activeMeasureOnly, so an unset value costs one
        // boolean and no payload.
        notNull = _object.isActiveMeasureOnlyNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _activeMeasureOnly.marshall(_object.getActiveMeasureOnly(), stream, context);
        }
    }

    @Override
    public MCDMMeasureListQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final MCDMMeasureListQuery object = new MCDMMeasureListQuery();
        unmarshall(object, stream, context);
        return object;
    }

    /**
     * Unmarshall class attributes without creating a new instance.
     * Needed in chained case.
     *
     * @param object  to complete
     * @param stream
     * @param context
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(MCDMMeasureListQuery object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        object.setDataset(_dataset.unmarshall(stream, context));
        // This flag, read before the date, decides whether a long follows. If it is false, setDate
        // is never called and the new object keeps its unset date.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallLong reads a primitive long to match what _date wrote.
            object.setDate(_date.unmarshallLong(stream, context));
        }
        object.setAnuIds(_anuIds.unmarshall(stream, context));
        object.setMeasureIds(_measureIds.unmarshall(stream, context));
        // The second flag must be read after measureIds, because that is where marshall placed it.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            object.setActiveMeasureOnly(_activeMeasureOnly.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        final MCDMMeasureListQuery _object = MCDMMeasureListQuery.class.cast(object);
        if (_object.getDataset() != null) {
            stream.startNode(Attributes.dataset.name());
            _dataset.toXml(_object.getDataset(), stream, context);
            stream.endNode();
        }
        // Unset date and boolean values are left out of the XML. Because of this, fromXml never
        // calls their setters, and they stay unset.
        if (_object.isDateNull() == false) {
            stream.startNode(Attributes.date.name());
            // The long is written directly through LongTypeMarshaller instead of through _date,
            // and fromXml reads it back through the matching fromXmlPrimitive.
            LongTypeMarshaller.instance.toXml(_object.getDate(), false, stream, context);
            stream.endNode();
        }
        if (_object.getAnuIds() != null) {
            stream.startNode(Attributes.anuIds.name());
            _anuIds.toXml(_object.getAnuIds(), stream, context);
            stream.endNode();
        }
        if (_object.getMeasureIds() != null) {
            stream.startNode(Attributes.measureIds.name());
            _measureIds.toXml(_object.getMeasureIds(), stream, context);
            stream.endNode();
        }
        if (_object.isActiveMeasureOnlyNull() == false) {
            stream.startNode(Attributes.activeMeasureOnly.name());
            BooleanTypeMarshaller.instance.toXml(_object.getActiveMeasureOnly(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMMeasureListQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final MCDMMeasureListQuery _object = new MCDMMeasureListQuery();
        // Children are matched by element name, so they may appear in any order. A duplicate child
        // overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(_object, stream, context);
            stream.moveUp();
        }
        return _object;
    }

    protected boolean attributeFromXml(MCDMMeasureListQuery _object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unmatched name makes valueOf throw while attribute is still null. The catch then
            // falls through to the error below, which names the element and this class.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dataset:
                    _object.setDataset(_dataset.fromXml(stream, context));
                    result = true;
                    break;
                case date:
                    _object.setDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case anuIds:
                    _object.setAnuIds(_anuIds.fromXml(stream, context));
                    result = true;
                    break;
                case measureIds:
                    _object.setMeasureIds(_measureIds.fromXml(stream, context));
                    result = true;
                    break;
                case activeMeasureOnly:
                    _object.setActiveMeasureOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // A known attribute whose value fails to parse rethrows the original exception rather
            // than being reported as an unknown element.
            if (attribute != null) {
                throw exception;
            }
            // Unknown attribute name, reported below.
        }

        if (result == false) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureListQuery");
        }
        return result;
    }

    /**
     * The constant names are the XML element names, so renaming one breaks existing XML for this
     * query.
     */
    public enum Attributes {
        dataset,
        date,
        anuIds,
        measureIds,
        activeMeasureOnly;

    }

}
