/*
 * Converts DbrMergeOpticonCriteria objects to and from a binary stream and an XML tree, adding a
 * cost-modifier array on top of what ReplyMarshaller handles. Both binary directions delegate to
 * the superclass first and then handle the array, so writer and reader stay in step only while
 * that order matches. XML output emits a costModifiers element only for a non-null array. XML
 * input walks the child elements and routes each by name, passing names this class does not claim
 * to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CostModifier;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;

public class DbrMergeOpticonCriteriaMarshaller extends ReplyMarshaller {
    /**
     * attributeFromXml uses valueOf over these constants to recognise a child node; timeStamp and
     * error are listed but not matched by this class's switch, so they reach the superclass
     * fallback.
     */
    public enum Attributes {
        timeStamp,
        error,
        costModifiers;
    }

    /**
     * Shared instance whose attribute field is null until initialise runs, so initialise must
     * precede any marshalling call.
     */
    public static final DbrMergeOpticonCriteriaMarshaller instance = new DbrMergeOpticonCriteriaMarshaller(
            DbrMergeOpticonCriteria.class, false, false);

    public AttributeMarshaller<Attributes> _costModifiers;

    protected DbrMergeOpticonCriteriaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Array elements are encoded with CostModifierMarshaller's type marshaller, so that
        // instance must be ready when this runs.
        _costModifiers = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CostModifierMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(object, stream, context);
        DbrMergeOpticonCriteria value = DbrMergeOpticonCriteria.class.cast(object);
        // Written after the superclass fields; unmarshall reads them back in exactly this order.
        _costModifiers.marshall(value.getCostModifiers(), stream, context);
    }

    @Override
    public DbrMergeOpticonCriteria unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbrMergeOpticonCriteria value = new DbrMergeOpticonCriteria();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbrMergeOpticonCriteria value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Mirrors marshall: superclass fields first, then the array, otherwise the reader would
        // consume bytes meant for another field.
        value.setCostModifiers((CostModifier[]) _costModifiers.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        DbrMergeOpticonCriteria value = DbrMergeOpticonCriteria.class.cast(object);
        // A null array produces no element, so after fromXml the property keeps whatever the
        // no-arg constructor leaves in it.
        if (value.getCostModifiers() != null) {
            stream.startNode(Attributes.costModifiers.name());
            _costModifiers.toXml(value.getCostModifiers(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrMergeOpticonCriteria fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrMergeOpticonCriteria value = new DbrMergeOpticonCriteria();
        // Each pass descends into one child and climbs back out, so attributeFromXml always sees
        // exactly one child node and the cursor ends where it started.
        for (; stream.hasMoreChildren(); ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbrMergeOpticonCriteria value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes, leaving
            // attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case costModifiers:
                    value.setCostModifiers((CostModifier[]) _costModifiers.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from reading the
            // value, so it propagates instead of being swallowed.
            if (attribute != null) {
                throw e;
            }
            // unknown node names are left to the superclass
        }
        // Reached for timeStamp, error and unknown names; the superclass gets the same node to
        // try.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Neither level claimed the node; a child named "foo" fails here with "No attribute
            // foo in class DbrMergeOpticonCriteria".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + DbrMergeOpticonCriteria.class.getSimpleName());
        }
        return result;
    }
}
