/*
 * Converts ReportQuery objects to and from a binary stream and an XML tree, using one
 * AttributeMarshaller per field. initialise builds those four attribute marshallers. It must run
 * before marshall, unmarshall, toXml or fromXml, because all of them go through the fields, which
 * are null until then. The binary form writes airacs, period, objectTypes and nasCodes in a fixed
 * order, and unmarshall reads them back in that same order, so the two methods must always change
 * together. The XML form writes one child element for each non-null field. fromXml walks those
 * children and hands each one to attributeFromXml, which chooses the field by the element name.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.ReportQuery;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectTypeMarshaller;
import selveria.cfmu.common.iem.DatePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DatePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Set;

/******************************************************************************
 *  Marshaller for ReportQuery 
******************************************************************************/
public final class ReportQueryMarshaller extends ClassMarshaller {

    // Serialisation Attributes
    public static enum Attributes {
        /**
         * These constant names are also the XML element names: toXml writes them with name() and
         * attributeFromXml reads them back with valueOf. Renaming a constant therefore changes the
         * XML format.
         */
        airacs,
        period,
        objectTypes,
        nasCodes
    }
    
    /**
     * These fields are assigned in initialise, not in the constructor, so they stay null until
     * initialise has run.
     */
    public AttributeMarshaller<Attributes> _airacs;
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _objectTypes;
    public AttributeMarshaller<Attributes> _nasCodes;

    /**
     * Instantiation
     */
    public final static ReportQueryMarshaller instance = new ReportQueryMarshaller(ReportQuery.class, false, true);
    
    /**
     * protected class constructor
     * @param type 
     * @param isAbstract
     * @param isFinal
     */
    protected ReportQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation of marshallers
     * 
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
        _airacs = new AttributeMarshaller<Attributes>(
            new  SetTypeMarshaller(ShortTypeMarshaller.instance));
        // The period reuses the type marshaller held by the DatePeriodMarshaller singleton rather
        // than building its own.
        _period = new AttributeMarshaller<Attributes>(DatePeriodMarshaller.instance.getTypeMarshaller());
        // Each element of the objectTypes set goes through an EnumTypeMarshaller that wraps
        // EnvObjectTypeMarshaller.instance.
        _objectTypes = new AttributeMarshaller<Attributes>(
            new  SetTypeMarshaller(new EnumTypeMarshaller(EnvObjectTypeMarshaller.instance)));
        _nasCodes = new AttributeMarshaller<Attributes>(
            new  SetTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * Marshall a reportQuery
     * 
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        ReportQuery value = ReportQuery.class.cast(o);
        // This sequence is the binary layout. No presence flag is written here, so a reader must
        // call the attributes in exactly this order.
        _airacs.marshall(value.getAiracs(),stream, context); 
        _period.marshall(value.getPeriod(),stream, context); 
        _objectTypes.marshall(value.getObjectTypes(),stream, context); 
        _nasCodes.marshall(value.getNasCodes(),stream, context);
    }

    /**
     * UnMarshall a reportQuery
     * 
     * {@inheritDoc}
     */
    @Override
    public ReportQuery unmarshall(BinaryUnmarshaller<?> stream,
                                  UnmarshallingContext context) {
        // Creates an empty ReportQuery and lets the protected overload fill it, so the reading
        // logic lives in one place.
        ReportQuery value = new ReportQuery();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * UnMarshall a reportQuery
     * 
     * @param value
     * @param stream
     * @param context
     */
    protected void unmarshall(ReportQuery value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // The casts are unchecked. The element types of each set depend on the element marshallers
        // chosen in initialise.
        value.setAiracs((Set<Short>)_airacs.unmarshall(stream, context));
        value.setPeriod((DatePeriod)_period.unmarshall(stream, context));
        value.setObjectTypes((Set)_objectTypes.unmarshall(stream, context));
        value.setNasCodes((Set<String>)_nasCodes.unmarshall(stream, context));
    }


    /**
     * Save a reportQuery to XML
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        ReportQuery value = ReportQuery.class.cast(o);
        // A null field produces no element at all. On reading, fromXml then leaves that field as
        // new ReportQuery() left it.
        if (value.getAiracs() != null) {
            stream.startNode(Attributes.airacs.name());
                _airacs.toXml(value.getAiracs(),stream, context);
            stream.endNode();
        }
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
                _period.toXml(value.getPeriod(),stream, context);
            stream.endNode();
        }
        if (value.getObjectTypes() != null) {
            stream.startNode(Attributes.objectTypes.name());
                _objectTypes.toXml(value.getObjectTypes(),stream, context);
            stream.endNode();
        }
        if (value.getNasCodes() != null) {
            stream.startNode(Attributes.nasCodes.name());
                _nasCodes.toXml(value.getNasCodes(),stream, context);
            stream.endNode();
        }

    }

    /**
     * Load a ReportQuery from XML
     *
     * {@inheritDoc}
     */
    @Override
    public ReportQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReportQuery value = new ReportQuery();
        // moveDown enters one child element and moveUp returns to the parent, so the next
        // hasMoreChildren check sees the following sibling. Children may come in any order, and a
        // repeated element overwrites the earlier value through its setter.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Read one ReportQuery attribute from XML
     *
     *
     * @param value
     * @param stream
     * @param context
     * @return
     */
    protected boolean attributeFromXml(ReportQuery value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an element name that is not a constant,
            // and the catch below turns it into the "No attribute" error. An
            // IllegalArgumentException thrown by a nested fromXml is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            // valueOf never returns null, and there is one case for each of the four constants, so
            // every name that valueOf accepts sets result to true.
            switch (attribute) {
                case airacs:
                    value.setAiracs((Set<Short>)_airacs.fromXml(stream, context));
                    result = true;
                    break;
                case period:
                    value.setPeriod((DatePeriod)_period.fromXml(stream, context));
                    result = true;
                    break;
                case objectTypes:
                    value.setObjectTypes((Set)_objectTypes.fromXml(stream, context));
                    result = true;
                    break;
                case nasCodes:
                    value.setNasCodes((Set<String>)_nasCodes.fromXml(stream, context));
                    result = true;
                    break;
            }

        }
        catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            //do nothing
        }
        // For example, an element named foo gives "No attribute foo in class ReportQuery". The
        // method therefore either returns true or throws; it never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReportQuery");
        }
        return result;
    }

}
