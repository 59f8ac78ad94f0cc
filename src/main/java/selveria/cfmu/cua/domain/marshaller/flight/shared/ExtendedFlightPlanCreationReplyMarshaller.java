/*
 * Marshals ExtendedFlightPlanCreationReply as its FilingReplyMarshaller parent's data plus one
 * extendedFlightPlan field. Every path runs the superclass step first and then handles that field,
 * so in binary form the parent's fields precede it. The field is delegated to an
 * AttributeMarshaller built on ExtendedFlightPlanMarshaller's type marshaller. When reading XML,
 * this class handles only the extendedFlightPlan node itself and passes every other node to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlanCreationReply;

@SuppressWarnings({ "unused","unchecked","rawtypes","unqualified-field-access","finally" })
public class ExtendedFlightPlanCreationReplyMarshaller extends FilingReplyMarshaller {

    // Registered instance, built with isAbstract and isFinal both false.
    public static final ExtendedFlightPlanCreationReplyMarshaller instance = new ExtendedFlightPlanCreationReplyMarshaller(ExtendedFlightPlanCreationReply.class,false,false);

    // The list repeats the parent's attribute names, but the switch in attributeFromXml handles
    // only extendedFlightPlan. The other names match here yet fall through to the superclass.
    public enum Attributes { filingStatus, validFiling, queuedFiling, rejectedFiling, omId, extendedFlightPlan, }

    public AttributeMarshaller<Attributes> _extendedFlightPlan;

    protected ExtendedFlightPlanCreationReplyMarshaller(final Class<?> objectClass, final boolean isAbstract, final boolean isFinal) {
        super(objectClass,isAbstract, isFinal) ;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
        // Obtains its type marshaller from ExtendedFlightPlanMarshaller.instance, so that instance
        // must already exist when this initialise runs.
        _extendedFlightPlan = new AttributeMarshaller(ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final ExtendedFlightPlanCreationReply extendedFlightPlanCreationReply = ExtendedFlightPlanCreationReply.class.cast(o);
        // Unlike the XML path, no presence flag is written here; the value goes straight to the
        // attribute marshaller.
        _extendedFlightPlan.marshall(extendedFlightPlanCreationReply.getExtendedFlightPlan(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ExtendedFlightPlanCreationReply unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        ExtendedFlightPlanCreationReply o ;
        o = new ExtendedFlightPlanCreationReply() ;
        unmarshall(o, stream, context) ;
        return o ;
    }

    protected void unmarshall(ExtendedFlightPlanCreationReply o, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The superclass reads its fields first, mirroring the write order in marshall.
        super.unmarshall(o, stream, context) ;
        o.setExtendedFlightPlan((ExtendedFlightPlan) _extendedFlightPlan.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Parent nodes are emitted before the extendedFlightPlan node, which is skipped when the
        // plan is null.
        super.toXml(o, stream, context);
        final ExtendedFlightPlanCreationReply extendedFlightPlanCreationReply = ExtendedFlightPlanCreationReply.class.cast(o);
        if (extendedFlightPlanCreationReply.getExtendedFlightPlan() != null) {
            stream.startNode(Attributes.extendedFlightPlan.name());
            _extendedFlightPlan.toXml(extendedFlightPlanCreationReply.getExtendedFlightPlan(), stream, context);
            stream.endNode();
        }
    }

    public ExtendedFlightPlanCreationReply fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        ExtendedFlightPlanCreationReply o;
        o = new ExtendedFlightPlanCreationReply() ;
        // Each child is offered to attributeFromXml, which walks this class and then the
        // superclass chain.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(o, stream, context) ;
            stream.moveUp();
        }
        return o ;
    }

    protected boolean attributeFromXml(final ExtendedFlightPlanCreationReply o, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean found = false ;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName()) ;
            // Inherited names such as filingStatus match no case here, so found stays false and
            // the superclass handles them.
            switch (attribute) {
                case extendedFlightPlan:
                    o.setExtendedFlightPlan((ExtendedFlightPlan)_extendedFlightPlan.fromXml(stream, context));
                    found = true ;
                    break ;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from reading the plan's content, so it
            // is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // attribute is not one of the pre-defined attributes, let super-classes handle it
        }
        if (!found) {
            // Gives the parent a chance to consume names this class did not recognise, including
            // names absent from this enum.
            found = super.attributeFromXml(o, stream, context) ;
        }
        if (!found) {
            // Thrown only when neither this class nor its superclass chain recognised the node.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ExtendedFlightPlanCreationReply") ;
        }
        return found ;
    }

}
