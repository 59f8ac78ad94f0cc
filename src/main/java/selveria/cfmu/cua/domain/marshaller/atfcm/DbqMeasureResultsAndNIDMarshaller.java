/*
 * Converts DbqMeasureResultsAndNID query objects to and from binary and XML, adding a single
 * fromMeasure field, a measure type-and-id, to what QueryMarshaller handles. initialise creates
 * that field's AttributeMarshaller from MeasureTypeAndIdMarshaller's type marshaller, and it must
 * run before the other methods use it. In binary form fromMeasure follows the superclass part. In
 * XML it appears as a fromMeasure child only when non-null, and fromXml maps each child back by
 * name, passing unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqMeasureResultsAndNID;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;

/**
 * Marshaller/Unmarshaller for <code>DbqMeasureResultsAndNID</code> data object.
 */
public class DbqMeasureResultsAndNIDMarshaller extends QueryMarshaller {

    /**
     * Shared instance for DbqMeasureResultsAndNID, constructed as neither abstract nor final;
     * _fromMeasure stays null until initialise is called on it.
     */
    public static final DbqMeasureResultsAndNIDMarshaller instance =
            new DbqMeasureResultsAndNIDMarshaller(DbqMeasureResultsAndNID.class, false, false);

    /**
     * Enumeration of attribute names.
     */
    public static enum Attributes {
        fromMeasure
    }

    public AttributeMarshaller<Attributes> _fromMeasure;

    /**
     * Class constructor using the isAbstract and isFinal constructor parameters.
     *
     * @param type       Class to (un)marshall.
     * @param isAbstract Sets to <code>true</code> if and only if the class is abstract. Set to <code>false</code> otherwise.
     * @param isFinal    Sets to <code>true</code> if and only if the class is final. Set to <code>false</code> otherwise.
     */
    protected DbqMeasureResultsAndNIDMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // A single nested object, not wrapped in ArrayTypeMarshaller, so it is read back and cast
        // as one MeasureTypeAndId.
        this._fromMeasure = new AttributeMarshaller<Attributes>(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields are written before fromMeasure, the same order unmarshall reads them
        // in; changing one side alone would misread the stream.
        super.marshall(o, stream, context);
        DbqMeasureResultsAndNID value = DbqMeasureResultsAndNID.class.cast(o);
        this._fromMeasure.marshall(value.getFromMeasure(), stream, context);
    }

    @Override
    public DbqMeasureResultsAndNID unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqMeasureResultsAndNID value = new DbqMeasureResultsAndNID();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills a caller-supplied object, superclass part first and then fromMeasure, mirroring
     * marshall.
     */
    protected void unmarshall(DbqMeasureResultsAndNID value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setFromMeasure((MeasureTypeAndId) this._fromMeasure.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqMeasureResultsAndNID value = DbqMeasureResultsAndNID.class.cast(o);
        // A null fromMeasure emits no element, and fromXml then never calls the setter, so the
        // field keeps whatever the new object started with.
        if (value.getFromMeasure() != null) {
            stream.startNode(Attributes.fromMeasure.name());
            this._fromMeasure.toXml(value.getFromMeasure(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbqMeasureResultsAndNID fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqMeasureResultsAndNID value = new DbqMeasureResultsAndNID();
        // Each child element is visited once; moveUp returns to this element so hasMoreChildren
        // tests the next sibling, and a repeated fromMeasure element overwrites the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqMeasureResultsAndNID value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException when the node name is not fromMeasure,
            // leaving attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case fromMeasure:
                    value.setFromMeasure((MeasureTypeAndId) this._fromMeasure.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // A non-null attribute means the name matched and reading or storing the value failed,
            // so the exception is rethrown rather than treated as an unknown name.
            if (attribute != null) {
                throw exception;
            }
            // Not a qualified attribute name, let carry on.
        }
        if (!result) {
            // Unmatched names, such as superclass fields, are passed to QueryMarshaller's
            // attributeFromXml.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Example: a child named toMeasure fails valueOf, and if the superclass rejects it
            // too, the error reads No attribute toMeasure in class DbqMeasureResultsAndNID, ending
            // fromXml.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqMeasureResultsAndNID");
        }
        return result;
    }

}
