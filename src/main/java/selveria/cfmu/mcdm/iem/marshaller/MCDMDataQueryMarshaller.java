/*
 * Converts MCDMDataQuery objects to and from a binary stream and XML through a shared instance.
 * initialise builds one AttributeMarshaller per field and has to run before any conversion,
 * because those fields are null until then. The binary methods walk dataset, date, anuIds,
 * measureIds and activeMeasureOnly in one fixed order, with a boolean presence flag before date
 * and before activeMeasureOnly. toXml writes one child node per present field, named after its
 * Attributes constant. fromXml reads those children back in any order through attributeFromXml.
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
import selveria.cfmu.mcdm.iem.MCDMDataQuery;
import selveria.cfmu.mcdm.iem.MCDMMeasureId;

public class MCDMDataQueryMarshaller extends ClassMarshaller {

    /**
     * The constructor and the unmarshall and attributeFromXml hooks are protected, so a subclass
     * can reuse this field handling.
     */
    public static final MCDMDataQueryMarshaller instance = new MCDMDataQueryMarshaller(MCDMDataQuery.class,false,false);

    /**
     * These constant names are also the XML node names used by toXml and attributeFromXml, so
     * renaming one changes the XML format.
     */
    public enum Attributes {

        dataset,
        date,
        anuIds,
        measureIds,
        activeMeasureOnly
    }

    public AttributeMarshaller<Attributes> _dataset;
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _anuIds;
    public AttributeMarshaller<Attributes> _measureIds;
    public AttributeMarshaller<Attributes> _activeMeasureOnly;

    protected MCDMDataQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Each field is wrapped around a type marshaller. The two array fields get an
     * ArrayTypeMarshaller over strings and over the MCDMMeasureId marshaller's type marshaller.
     */
    public void initialise() {
        super.initialise();
        _dataset = new AttributeMarshaller<Attributes>(DatasetIdentificationMarshaller.instance.getTypeMarshaller());
        _date = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _anuIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _measureIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMMeasureIdMarshaller.instance.getTypeMarshaller()));
        _activeMeasureOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * The write order here must match the read order in the protected unmarshall. Moving or adding
     * a field on one side only misaligns every later read.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMDataQuery value = MCDMDataQuery.class.cast(object);
        _dataset.marshall(value.getDataset(), stream, context);
        // When the date is null, only a false flag is written and no long follows. The reader then
        // skips the long because it reads the same flag first.
        boolean dateNotNull = !value.isDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(dateNotNull, stream, context);
        if (dateNotNull) {
            _date.marshall(value.getDate(), stream, context);
        }
        // These two arrays, like the dataset, get no presence flag from this method. They are
        // handed straight to their attribute marshallers.
        _anuIds.marshall(value.getAnuIds(), stream, context);
        _measureIds.marshall(value.getMeasureIds(), stream, context);
        boolean activeMeasureOnlyNotNull = !value.isActiveMeasureOnlyNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(activeMeasureOnlyNotNull, stream, context);
        if (activeMeasureOnlyNotNull) {
            _activeMeasureOnly.marshall(value.getActiveMeasureOnly(), stream, context);
        }
    }

    public MCDMDataQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MCDMDataQuery value = new MCDMDataQuery();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills an existing object, so a subclass can read its own fields after these on the same
     * stream.
     */
    protected void unmarshall(MCDMDataQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDataset((DatasetIdentification) _dataset.unmarshall(stream, context));
        boolean dateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, setDate is not called, and the date keeps whatever a new
        // MCDMDataQuery holds.
        if (dateNotNull) {
            value.setDate(_date.unmarshallLong(stream, context));
        }
        value.setAnuIds((String[]) (String[]) _anuIds.unmarshall(stream, context));
        value.setMeasureIds((MCDMMeasureId[]) (MCDMMeasureId[]) _measureIds.unmarshall(stream, context));
        boolean activeMeasureOnlyNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // As with the date, a false flag leaves activeMeasureOnly untouched.
        if (activeMeasureOnlyNotNull) {
            value.setActiveMeasureOnly(_activeMeasureOnly.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        MCDMDataQuery value = MCDMDataQuery.class.cast(object);
        // Each field with no value gets no node at all. On reading, a missing node simply leaves
        // that field as the fresh object has it.
        if (value.getDataset() != null) {
            stream.startNode(Attributes.dataset.name());
            _dataset.toXml(value.getDataset(), stream, context);
            stream.endNode();
        }
        if (!value.isDateNull()) {
            stream.startNode(Attributes.date.name());
            LongTypeMarshaller.instance.toXml(value.getDate(), false, stream, context);
            stream.endNode();
        }
        if (value.getAnuIds() != null) {
            stream.startNode(Attributes.anuIds.name());
            _anuIds.toXml(value.getAnuIds(), stream, context);
            stream.endNode();
        }
        if (value.getMeasureIds() != null) {
            stream.startNode(Attributes.measureIds.name());
            _measureIds.toXml(value.getMeasureIds(), stream, context);
            stream.endNode();
        }
        if (!value.isActiveMeasureOnlyNull()) {
            stream.startNode(Attributes.activeMeasureOnly.name());
            BooleanTypeMarshaller.instance.toXml(value.getActiveMeasureOnly(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Children can come in any order. A repeated child runs its setter again, so the last
     * occurrence wins. An unknown child name stops the whole read with IllegalArgumentException.
     */
    public MCDMDataQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MCDMDataQuery value = new MCDMDataQuery();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MCDMDataQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        MCDMDataQueryMarshaller.Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name. That exception is
            // swallowed so the single message below is raised instead. An IllegalArgumentException
            // thrown while reading a known attribute's value is passed on to the caller.
            attribute = MCDMDataQueryMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dataset:
                    value.setDataset((DatasetIdentification) _dataset.fromXml(stream, context));
                    result = true;
                    break;
                case date:
                    value.setDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case anuIds:
                    value.setAnuIds((String[]) (String[]) _anuIds.fromXml(stream, context));
                    result = true;
                    break;
                case measureIds:
                    value.setMeasureIds((MCDMMeasureId[]) (MCDMMeasureId[]) _measureIds.fromXml(stream, context));
                    result = true;
                    break;
                case activeMeasureOnly:
                    value.setActiveMeasureOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Every constant has a case that sets result, so this is reached only when valueOf
        // rejected the node name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + MCDMDataQuery.class.getSimpleName());
        }
        return result;
    }
}
