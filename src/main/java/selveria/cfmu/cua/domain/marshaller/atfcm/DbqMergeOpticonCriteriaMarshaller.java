/*
 * Converts DbqMergeOpticonCriteria objects to and from a binary stream and XML, adding four fields
 * (opticonInput, costModifiers, periodToLoad, CriteriaString) to what QueryMarshaller handles.
 * initialise() must run on the shared instance before any other call, because it builds the four
 * AttributeMarshaller fields that every read and write uses. Binary output writes the superclass
 * part first, then the four fields in a fixed order, and unmarshall reads them back in that same
 * order. XML output writes one child element for each non-null field. fromXml walks the children
 * and passes each one by name to attributeFromXml, which hands names it does not know to the
 * superclass.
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.CostModifier;
import selveria.cfmu.cua.domain.atfcm.DbqMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.OpticonInput;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller class for the DbqMergeOpticonCriteria domain class
 */
public class DbqMergeOpticonCriteriaMarshaller extends QueryMarshaller {
    /**
     * Singleton instance for the DbqMergeOpticonCriteriaMarshaller case
     */
    public static final DbqMergeOpticonCriteriaMarshaller instance = new DbqMergeOpticonCriteriaMarshaller(DbqMergeOpticonCriteria.class, false, false);

    /**
     * Attribute enumerated type for the DbqMergeOpticonCriteria case.
     * The value of each element from this enum is the corresponding attribute name.
     */
    public static enum Attributes {
        /**
         * Each constant's name is also its XML element name: toXml writes it with name(), and
         * attributeFromXml maps it back with Enum.valueOf, which is case-sensitive. Renaming a
         * constant therefore changes the XML format, and an element spelled "criteriaString" would
         * not match CriteriaString.
         */
        opticonInput,
        costModifiers,
        periodToLoad,
        CriteriaString;
    }

    /**
     * Protected constructor
     */
    protected DbqMergeOpticonCriteriaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Passes the handled class and both flags straight to QueryMarshaller; the attribute
        // marshallers are built later, in initialise(), not here.
        super((type), isAbstract, isFinal);

    }

    /**
     * @{inheritDoc}
     */
    public void initialise() {
        // Initialise superclass
        super.initialise();

        // Create each attribute marshaller
        _opticonInput =  new AttributeMarshaller<Attributes>(OpticonInputMarshaller.instance.getTypeMarshaller());
        // Wraps the element type marshaller in an ArrayTypeMarshaller because the field holds a
        // CostModifier[] rather than a single value.
        _costModifiers =  new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CostModifierMarshaller.instance.getTypeMarshaller()));
        _periodToLoad =  new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        // A plain String field uses the shared StringTypeMarshaller instead of a domain
        // marshaller.
        _CriteriaString =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * @{inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Marshall superclass
        super.marshall(o, stream, context);

        // Throws ClassCastException if o is not a DbqMergeOpticonCriteria, and by then the
        // superclass part has already been written.
        final DbqMergeOpticonCriteria value = DbqMergeOpticonCriteria.class.cast(o);

        // These four writes must stay in this order to match the reads in unmarshall(value, ...).
        // If one is added, removed or moved here without the same change there, the reader treats
        // each field's bytes as the next field's.
        _opticonInput.marshall(value.getOpticonInput(), stream, context);
        _costModifiers.marshall(value.getCostModifiers(), stream, context);
        _periodToLoad.marshall(value.getPeriodToLoad(), stream, context);
        _CriteriaString.marshall(value.getCriteriaString(), stream, context);
    }

    /**
     * @{inheritDoc}
     */
    public DbqMergeOpticonCriteria unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // First create the object, then unmarshall into it
        DbqMergeOpticonCriteria value = new DbqMergeOpticonCriteria();
        // Delegates to the protected overload, so the superclass fields and then this class's
        // fields are filled into the same new object.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an object
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     */
    protected void unmarshall(DbqMergeOpticonCriteria value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Unmarshall superclass
        super.unmarshall(value, stream, context);

        // Reads in exactly the order marshall wrote them. Each cast relies on the attribute
        // marshaller returning the type it was built for in initialise().
        value.setOpticonInput((OpticonInput) _opticonInput.unmarshall(stream, context));
        value.setCostModifiers((CostModifier[]) (CostModifier[]) _costModifiers.unmarshall(stream, context));
        value.setPeriodToLoad((Period) _periodToLoad.unmarshall(stream, context));
        value.setCriteriaString((String) _CriteriaString.unmarshall(stream, context));
    }

    /**
     * @{inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Marshall superclass
        super.toXml(o, stream, context);

        final DbqMergeOpticonCriteria value = DbqMergeOpticonCriteria.class.cast(o);

        // A null field produces no element at all, so after fromXml that field keeps whatever the
        // no-argument constructor gave it. An empty costModifiers array is not null, so it still
        // produces an element.
        if (value.getOpticonInput() != null) {
            stream.startNode(Attributes.opticonInput.name());
            _opticonInput.toXml(value.getOpticonInput(), stream, context);
            stream.endNode();
        }
        if (value.getCostModifiers() != null) {
            // The element is named after the enum constant, e.g. "costModifiers", and the
            // attribute marshaller writes its content inside the open node. Each startNode needs
            // its endNode to keep the nesting balanced.
            stream.startNode(Attributes.costModifiers.name());
            _costModifiers.toXml(value.getCostModifiers(), stream, context);
            stream.endNode();
        }
        if (value.getPeriodToLoad() != null) {
            stream.startNode(Attributes.periodToLoad.name());
            _periodToLoad.toXml(value.getPeriodToLoad(), stream, context);
            stream.endNode();
        }
        if (value.getCriteriaString() != null) {
            stream.startNode(Attributes.CriteriaString.name());
            _CriteriaString.toXml(value.getCriteriaString(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @{inheritDoc}
     */
    public DbqMergeOpticonCriteria fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Does not call super.fromXml; the superclass attributes are picked up one element at a
        // time by the fallback in attributeFromXml instead.
        final DbqMergeOpticonCriteria value = new DbqMergeOpticonCriteria();

        // Each moveDown enters one child and the matching moveUp returns to the parent before the
        // next hasMoreChildren check. An unknown child throws out of attributeFromXml and ends the
        // loop. A repeated element calls its setter once per occurrence.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshall an attribute from XML
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     *
     * @return true if the attribute was actually unmarshalled
     */
    protected boolean attributeFromXml(DbqMergeOpticonCriteria value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for a name outside Attributes, and
            // attribute is still null when it does. Example: "periodToLoad" resolves and sets
            // result to true, while "foo" leaves attribute null and result false.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());

            switch (attribute) {
                case opticonInput:
                    value.setOpticonInput((OpticonInput) _opticonInput.fromXml(stream, context));
                    result = true;
                    break;
                case costModifiers:
                    value.setCostModifiers((CostModifier[]) (CostModifier[]) _costModifiers.fromXml(stream, context));
                    result = true;
                    break;
                case periodToLoad:
                    value.setPeriodToLoad((Period) _periodToLoad.fromXml(stream, context));
                    result = true;
                    break;
                case CriteriaString:
                    value.setCriteriaString((String) _CriteriaString.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) { 
            // Once attribute is set, an IllegalArgumentException can only come from decoding the
            // element's content, so it is rethrown rather than treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }

        // Unmarshall from super class
        if (!result) {
            // Names that are not in this enum are offered to QueryMarshaller's attributeFromXml.
            result = super.attributeFromXml(value, stream, context);
        }

        // If neither this class nor the superclass knows the name, the whole fromXml fails, so
        // unknown elements are rejected rather than skipped.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqMergeOpticonCriteria");
        }

        return result;
    }

    /**
     * Marshaller attribute definitions, initialised during initialise()
     */
    
    public AttributeMarshaller<Attributes> _opticonInput;
    /**
     * These fields are public and stay null until initialise() assigns them. marshall and
     * unmarshall use all four without checks, so calling either one first throws
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _costModifiers;
    public AttributeMarshaller<Attributes> _periodToLoad;
    public AttributeMarshaller<Attributes> _CriteriaString;
}
