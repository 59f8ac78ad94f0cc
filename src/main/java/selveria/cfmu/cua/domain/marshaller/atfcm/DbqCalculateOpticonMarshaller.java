/*
 * Converts DbqCalculateOpticon query objects between binary and XML form, adding three fields to
 * the QueryMarshaller part: a nested OpticonInput, a countKind held as a TrafficType enum, and an
 * array of CostModifier. Each field has its own AttributeMarshaller, built in initialise() from
 * the type marshallers of the related marshaller singletons. The instance therefore needs
 * initialise() before use. Binary output and input follow one fixed order: superclass,
 * opticonInput, countKind, costModifiers. XML output writes an element only for non-null fields.
 * XML input dispatches child elements by name and passes unmatched names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CostModifier;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.OpticonInput;
import selveria.cfmu.cua.domain.atfcm.TrafficType;

public class DbqCalculateOpticonMarshaller extends QueryMarshaller{

    /**
     * toXml uses these constant names as element names and attributeFromXml resolves elements back
     * with valueOf, so the names are part of the XML format.
     */
    static public enum Attributes {
        opticonInput,
        countKind,
        costModifiers,
    }
    
    /**
     * Shared instance for DbqCalculateOpticon with both type flags false; unusable until
     * initialise() has filled the attribute fields.
     */
    static public final DbqCalculateOpticonMarshaller instance = new DbqCalculateOpticonMarshaller(DbqCalculateOpticon.class, false, false);
    

    public AttributeMarshaller<Attributes> _opticonInput;
    public AttributeMarshaller<Attributes> _countKind;
    public AttributeMarshaller<Attributes> _costModifiers;

    protected DbqCalculateOpticonMarshaller(Class<?> type, boolean typeIsAbstract, boolean typeIsFinal) {
        super(type, typeIsAbstract, typeIsFinal);
    }

    /**
     * Superclass set-up comes first. Then countKind gets an EnumTypeMarshaller over
     * TrafficTypeMarshaller, and costModifiers gets an ArrayTypeMarshaller over the CostModifier
     * type marshaller, so the elements of the array are handled by that element marshaller.
     */
    @Override
    public void initialise() {
        super.initialise();
        
        _opticonInput = new AttributeMarshaller<Attributes>(OpticonInputMarshaller.instance.getTypeMarshaller());
        _countKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrafficTypeMarshaller.instance));
        _costModifiers = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CostModifierMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Binary layout is the superclass part, opticonInput, countKind, then costModifiers; the
     * protected unmarshall reads the same sequence, so adding or moving a field means changing
     * both methods together.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        
        DbqCalculateOpticon value = DbqCalculateOpticon.class.cast(o);
        _opticonInput.marshall(value.getOpticonInput(), stream, context);
         _countKind.marshall(value.getCountKind(), stream, context);
         _costModifiers.marshall(value.getCostModifiers(), stream, context);
    }

    /**
     * Builds a fresh DbqCalculateOpticon and lets the protected overload fill it, superclass
     * fields included.
     */
    @Override
    public DbqCalculateOpticon unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqCalculateOpticon value = new DbqCalculateOpticon();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * The casts to OpticonInput, TrafficType and CostModifier[] throw ClassCastException if a
     * marshaller returns another type, for instance if the array marshaller gives back something
     * other than a CostModifier[].
     */
    protected void unmarshall(DbqCalculateOpticon value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        
        value.setOpticonInput((OpticonInput) _opticonInput.unmarshall(stream, context));
        value.setCountKind((TrafficType) _countKind.unmarshall(stream, context));
        value.setCostModifiers((CostModifier[]) _costModifiers.unmarshall(stream, context));
    }

    /**
     * Each non-null field becomes one child element wrapped in startNode and endNode; a null
     * costModifiers array yields no element at all, which fromXml cannot tell apart from an absent
     * one.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        
        DbqCalculateOpticon value = DbqCalculateOpticon.class.cast(o);
        if (value.getOpticonInput() != null) {
            stream.startNode(Attributes.opticonInput.name());
            _opticonInput.toXml(value.getOpticonInput(), stream, context);
            stream.endNode();
        }
        if (value.getCountKind() != null) {
            stream.startNode(Attributes.countKind.name());
            _countKind.toXml(value.getCountKind(), stream, context);
            stream.endNode();
        }
        if (value.getCostModifiers() != null) {
            stream.startNode(Attributes.costModifiers.name());
            _costModifiers.toXml(value.getCostModifiers(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Iterates the children of the current element; moveDown and moveUp must stay paired around
     * attributeFromXml, or the reader position would drift for the next child.
     */
    @Override
    public DbqCalculateOpticon fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqCalculateOpticon value = new DbqCalculateOpticon();
        
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqCalculateOpticon value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        // node names not declared here are left to the superclass
        Attributes attribute = null;
        try {
            // An unmatched name makes valueOf throw IllegalArgumentException before attribute is
            // assigned, so the catch lets it fall through to the superclass; e.g. a countKind
            // child is parsed here, but a child the superclass declares goes through the super
            // call below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case opticonInput:
                    value.setOpticonInput((OpticonInput) _opticonInput.fromXml(stream, context));
                    result = true;
                    break;
                case countKind:
                    value.setCountKind((TrafficType) _countKind.fromXml(stream, context));
                    result = true;
                    break;
                case costModifiers:
                    value.setCostModifiers((CostModifier[]) _costModifiers.fromXml(stream, context));
                    result = true;
                    break;
               default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Once the name has matched, an IllegalArgumentException can only come from parsing
            // the value, so it is rethrown instead of being treated as an unknown element.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Reached when neither this class nor the superclass claims the node; the message names
        // the element and DbqCalculateOpticon.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqCalculateOpticon");
        }
            
        return result;
    }
    
}
