/*
 * Converts DbqMCDM query objects to and from a binary stream and an XML tree, adding five fields
 * to what QueryMarshaller handles: a query period, an array of measure type-and-id pairs, two
 * string arrays and a modifiedSince date-and-time. initialise builds one AttributeMarshaller per
 * field, and the other methods read those fields, so it has to run first. Binary marshall and
 * unmarshall handle the superclass part and then the five fields in one fixed order that both
 * sides must share. XML output writes a named child per non-null field, and fromXml dispatches
 * each child by name through attributeFromXml, falling back to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.DbqMCDM;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Marshaller/Unmarshaller for <code>DbqMCDM</code> data object.
 */
public class DbqMCDMMarshaller extends QueryMarshaller {

    /**
     * Shared instance for DbqMCDM, constructed as neither abstract nor final; its attribute
     * marshallers stay null until initialise is called on it.
     */
    public static final DbqMCDMMarshaller instance =
            new DbqMCDMMarshaller(DbqMCDM.class, false, false);

    /**
     * Enumeration of attribute names.
     */
    public static enum Attributes {
        queryPeriod,
        measureIds,
        flightMcdmIds,
        anuIds,
        modifiedSince
    }

    /**
     * Each field below pairs with the Attributes constant of the same name, and that constant's
     * name is also the XML element name used in toXml and attributeFromXml.
     */
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _measureIds;
    public AttributeMarshaller<Attributes> _flightMcdmIds;
    public AttributeMarshaller<Attributes> _anuIds;
    public AttributeMarshaller<Attributes> _modifiedSince;

    /**
     * Class constructor using the isAbstract and isFinal constructor parameters.
     *
     * @param type       Class to (un)marshall.
     * @param isAbstract Sets to <code>true</code> if and only if the class is abstract. Set to <code>false</code> otherwise.
     * @param isFinal    Sets to <code>true</code> if and only if the class is final. Set to <code>false</code> otherwise.
     */
    protected DbqMCDMMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        // Arrays of nested objects wrap the element's type marshaller in ArrayTypeMarshaller; the
        // casts in unmarshall and attributeFromXml must match, here MeasureTypeAndId[].
        this._measureIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller()));
        // flightMcdmIds and anuIds have the same shape, an array of strings, and are cast back to
        // String[] when read.
        this._flightMcdmIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._anuIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._modifiedSince = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The write order is superclass part, queryPeriod, measureIds, flightMcdmIds, anuIds,
        // modifiedSince; adding or moving a field means changing unmarshall to match, or every
        // later field decodes from the wrong data.
        super.marshall(o, stream, context);
        DbqMCDM value = DbqMCDM.class.cast(o);
        this._queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        this._measureIds.marshall(value.getMeasureIds(), stream, context);
        this._flightMcdmIds.marshall(value.getFlightMcdmIds(), stream, context);
        this._anuIds.marshall(value.getAnuIds(), stream, context);
        this._modifiedSince.marshall(value.getModifiedSince(), stream, context);
    }

    @Override
    public DbqMCDM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqMCDM value = new DbqMCDM();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads into a caller-supplied object in the order marshall writes; the two string-array reads
     * differ only by position, so swapping them would silently exchange flightMcdmIds and anuIds.
     */
    protected void unmarshall(DbqMCDM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((QueryPeriod) this._queryPeriod.unmarshall(stream, context));
        value.setMeasureIds((MeasureTypeAndId[]) this._measureIds.unmarshall(stream, context));
        value.setFlightMcdmIds((String[]) this._flightMcdmIds.unmarshall(stream, context));
        value.setAnuIds((String[]) this._anuIds.unmarshall(stream, context));
        value.setModifiedSince((DateAndHms) this._modifiedSince.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqMCDM value = DbqMCDM.class.cast(o);
        // Each field is written only when non-null, so a query with all five unset yields just
        // what the superclass emits.
        if (value.getQueryPeriod() != null) {
            stream.startNode(Attributes.queryPeriod.name());
            this._queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getMeasureIds() != null) {
            stream.startNode(Attributes.measureIds.name());
            this._measureIds.toXml(value.getMeasureIds(), stream, context);
            stream.endNode();
        }
        if (value.getFlightMcdmIds() != null) {
            stream.startNode(Attributes.flightMcdmIds.name());
            this._flightMcdmIds.toXml(value.getFlightMcdmIds(), stream, context);
            stream.endNode();
        }
        if (value.getAnuIds() != null) {
            stream.startNode(Attributes.anuIds.name());
            this._anuIds.toXml(value.getAnuIds(), stream, context);
            stream.endNode();
        }
        if (value.getModifiedSince() != null) {
            stream.startNode(Attributes.modifiedSince.name());
            this._modifiedSince.toXml(value.getModifiedSince(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbqMCDM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqMCDM value = new DbqMCDM();
        // Children are handled one at a time in document order, so element order does not matter
        // and a repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqMCDM value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name before attribute is
            // assigned, which is how the catch below tells the two failure kinds apart.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case queryPeriod:
                    value.setQueryPeriod((QueryPeriod) this._queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                case measureIds:
                    value.setMeasureIds((MeasureTypeAndId[]) this._measureIds.fromXml(stream, context));
                    result = true;
                    break;
                case flightMcdmIds:
                    value.setFlightMcdmIds((String[]) this._flightMcdmIds.fromXml(stream, context));
                    result = true;
                    break;
                case anuIds:
                    value.setAnuIds((String[]) this._anuIds.fromXml(stream, context));
                    result = true;
                    break;
                case modifiedSince:
                    value.setModifiedSince((DateAndHms) this._modifiedSince.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // With attribute set, the exception came from decoding or storing a known field, so it
            // propagates instead of being mistaken for an unknown name.
            if (attribute != null) {
                throw exception;
            }
            // Not a qualified attribute name, let carry on.
        }
        if (!result) {
            // Names not matched here, for example a superclass field, get a second chance in
            // QueryMarshaller's attributeFromXml.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Example: a child named measureId (without the s) matches no constant, and if the
            // superclass also rejects it the error reads No attribute measureId in class DbqMCDM.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqMCDM");
        }
        return result;
    }

}
