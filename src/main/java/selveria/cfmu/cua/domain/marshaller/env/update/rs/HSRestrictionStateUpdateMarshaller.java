/*
 * Converts HSRestrictionStateUpdate objects to and from binary and XML. It adds four attributes
 * (HS classification, vertical limit reference and two BooleanUpdate flags) to everything
 * HSPTRestrictionStateUpdateMarshaller already handles. Binary writing, binary reading and XML
 * output delegate to the parent first and then process the four local attributes in a fixed order,
 * which the binary writer and reader must share. During XML reading each node is tried against the
 * local attributes and then handed up the parent chain. The attribute marshallers are created in
 * initialise after the parent's and are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.airspace.iem.HSClassification;
import selveria.cfmu.airspace.iem.marshaller.HSClassificationMarshaller;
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
import selveria.cfmu.cua.domain.env.VerticalLimitReferenceType;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.rs.HSRestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.VerticalLimitReferenceTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;

@SuppressWarnings("all")
public class HSRestrictionStateUpdateMarshaller
    extends HSPTRestrictionStateUpdateMarshaller {

    /**
     * Attribute identifiers for the attributes of class {@link selveria.cfmu.cua.domain.env.update.rs.HSRestrictionStateUpdate}
     */
    public static enum Attributes {
        /**
         * The entries repeat every inherited name plus the four local ones. valueOf resolves node
         * names against this enum, so inherited names are recognised here but left to the parent's
         * switch.
         */
        period,
        operationalGoal,
        textualDescription,
        enabled,
        duringApplicability,
        eventApplicabilities,
        externallyAvailable,
        airborneOnly,
        isAutoDSTChangeEnabled,
        dependentApplicability,
        removeDependentApplicability,
        condition,
        routing,
        restrictionType,
        hsClassification,
        verticalLimitReference,
        enableFraPointGeneration,
        fraArrivalDeparture
    }

    /**
     * Default instance of the marshaller for class {@link selveria.cfmu.cua.domain.env.update.rs.HSRestrictionStateUpdate}
     */
    public static final HSRestrictionStateUpdateMarshaller instance = new HSRestrictionStateUpdateMarshaller(HSRestrictionStateUpdate.class, false, false);

    /**
     * Set only by initialise, so using this marshaller before initialise has run would dereference
     * null fields.
     */
    public AttributeMarshaller<Attributes> _hsClassification;
    public AttributeMarshaller<Attributes> _verticalLimitReference;
    public AttributeMarshaller<Attributes> _enableFraPointGeneration;
    public AttributeMarshaller<Attributes> _fraArrivalDeparture;

    /**
     * Creates a marshaller for the given class.
     *
     * @param type          Class of the object to be marshalled
     * @param isAbstract    true if the class to be marshalled is abstract
     * @param isFinal       true if the class to be marshalled is final
     */
    protected HSRestrictionStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    public void initialise() {
        // The parent runs first, so the condition, routing and restriction type converters already
        // exist before these four are added.
        super.initialise();
        // The two enum-valued attributes go through EnumTypeMarshaller, while the two flags each
        // get their own AttributeMarshaller over the shared BooleanUpdate type marshaller.
        _hsClassification = new AttributeMarshaller(new EnumTypeMarshaller(HSClassificationMarshaller.instance));
        _verticalLimitReference = new AttributeMarshaller(new EnumTypeMarshaller(VerticalLimitReferenceTypeMarshaller.instance));
        _enableFraPointGeneration = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _fraArrivalDeparture = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent writes the root attributes and the three HSPT ones first. The four writes
        // below must stay in the same order as the four reads in the protected unmarshall.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException when o is neither an HSRestrictionStateUpdate nor a
        // subclass of it.
        HSRestrictionStateUpdate value = HSRestrictionStateUpdate.class.cast(o);
        _hsClassification.marshall(value.getHsClassification(), stream, context);
        _verticalLimitReference.marshall(value.getVerticalLimitReference(), stream, context);
        _enableFraPointGeneration.marshall(value.getEnableFraPointGeneration(), stream, context);
        _fraArrivalDeparture.marshall(value.getFraArrivalDeparture(), stream, context);
    }

    public HSRestrictionStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The public entry creates the concrete object and fills it through the protected
        // overload, which runs the whole parent chain.
        HSRestrictionStateUpdate value = new HSRestrictionStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(HSRestrictionStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // super here is HSPTRestrictionStateUpdateMarshaller's fill step, which itself starts with
        // its own parent. The read order is therefore root attributes, then condition, routing and
        // restriction type, then the four below.
        super.unmarshall(value, stream, context);
        // Each Class.cast checks the decoded value's type and lets null through unchanged.
        value.setHsClassification(HSClassification.class.cast(_hsClassification.unmarshall(stream, context)));
        value.setVerticalLimitReference(VerticalLimitReferenceType.class.cast(_verticalLimitReference.unmarshall(stream, context)));
        value.setEnableFraPointGeneration(BooleanUpdate.class.cast(_enableFraPointGeneration.unmarshall(stream, context)));
        value.setFraArrivalDeparture(BooleanUpdate.class.cast(_fraArrivalDeparture.unmarshall(stream, context)));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent elements come first. Each local attribute then becomes a child element named
        // after its enum entry, and null attributes are left out entirely.
        super.toXml(o, stream, context);
        HSRestrictionStateUpdate value = HSRestrictionStateUpdate.class.cast(o);
        if (value.getHsClassification() != null) {
            stream.startNode(Attributes.hsClassification.name());
            _hsClassification.toXml(value.getHsClassification(), stream, context);
            stream.endNode();
        }
        if (value.getVerticalLimitReference() != null) {
            stream.startNode(Attributes.verticalLimitReference.name());
            _verticalLimitReference.toXml(value.getVerticalLimitReference(), stream, context);
            stream.endNode();
        }
        if (value.getEnableFraPointGeneration() != null) {
            stream.startNode(Attributes.enableFraPointGeneration.name());
            _enableFraPointGeneration.toXml(value.getEnableFraPointGeneration(), stream, context);
            stream.endNode();
        }
        if (value.getFraArrivalDeparture() != null) {
            stream.startNode(Attributes.fraArrivalDeparture.name());
            _fraArrivalDeparture.toXml(value.getFraArrivalDeparture(), stream, context);
            stream.endNode();
        }
    }

    public HSRestrictionStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Attributes absent from the XML keep the values the constructor gave them.
        HSRestrictionStateUpdate value = new HSRestrictionStateUpdate();
        // Each child is entered, dispatched by name and then left, so the cursor returns to this
        // element. A child that no class in the chain recognises throws and aborts the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true once the node has been applied here or by an ancestor, and otherwise an
     * IllegalArgumentException propagates.
     */
    protected boolean attributeFromXml(HSRestrictionStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, and the catch
            // treats that as not local.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Names such as condition or period are valid entries but have no case here, so result
            // stays false and the parent's switch receives them.
            switch(attribute) {
                case hsClassification:
                    value.setHsClassification(HSClassification.class.cast(_hsClassification.fromXml(stream, context)));
                    result = true;
                    break;
                case verticalLimitReference:
                    value.setVerticalLimitReference(VerticalLimitReferenceType.class.cast(_verticalLimitReference.fromXml(stream, context)));
                    result = true;
                    break;
                case enableFraPointGeneration:
                    value.setEnableFraPointGeneration(BooleanUpdate.class.cast(_enableFraPointGeneration.fromXml(stream, context)));
                    result = true;
                    break;
                case fraArrivalDeparture:
                    value.setFraArrivalDeparture(BooleanUpdate.class.cast(_fraArrivalDeparture.fromXml(stream, context)));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from parsing a recognised node's
            // content, so it propagates unchanged.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class
            result = false;
        }
        if (!result) {
            // The parent's attributeFromXml either returns true or throws, so an unrecognised node
            // such as foo ends in an exception raised further up the chain.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSRestrictionStateUpdate");
        }
        return result;
    }

}
