/*
 * Converts DctLimitRestrictionState objects to and from a binary stream and an XML tree. Each
 * direction first hands the inherited restriction-state attributes to the parent marshaller, then
 * handles the condition and routing attributes here. The two attribute marshallers are created in
 * initialise, so it must run before any marshall, unmarshall, toXml or attributeFromXml call, or
 * those fields are still null. Binary reading consumes fields in exactly the order marshall writes
 * them: parent fields, then condition, then routing. XML reading visits each child element and
 * dispatches on its node name, passing names this class does not handle up to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.DctLimitRestrictionState;
import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowCondition;

/**
 * Serialization of Restriction DctLimitState Marshaller
 */
public class DctLimitRestrictionStateMarshaller extends AbstractRestrictionStateMarshaller
{
    /**
     * Default instance
     */
    public static final DctLimitRestrictionStateMarshaller instance = new DctLimitRestrictionStateMarshaller(DctLimitRestrictionState.class,false,false);

    /**
     * Built in initialise from the type marshaller of RestrictionDctFlowConditionMarshaller; null
     * until then.
     */
    public AttributeMarshaller<DctLimitRestrictionStateMarshaller.Attributes> _condition;
    /**
     * Built in initialise from the type marshaller of FlowRoutingMarshaller; null until then.
     */
    public AttributeMarshaller<DctLimitRestrictionStateMarshaller.Attributes> _routing;

    /**
     * Attribute list
     */
    public enum Attributes
    {
        /**
         * The constant names double as XML element names, both when nodes are written and when
         * they are matched in attributeFromXml, so renaming a constant changes the XML format. The
         * list also holds the parent's attribute names, which valueOf therefore accepts here.
         */
        period
        , applicabilities
        , dependentApplicability
        , removeDependentApplicability
        , duringApplicability
        , enabled
        , eventApplicabilities
        , operationalGoal
        , restrictionType
        , textualDescription
        , autoDSTChangeEnabled
        , externallyAvailable
        , airborneOnly
        , condition
        , routing
    }

    /**
     * Default constructor
     */
    protected DctLimitRestrictionStateMarshaller(final Class< ? > type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        // The parent is initialised first so its state is in place before this class adds its own
        // attribute marshallers.
        super.initialise();
        _condition = new AttributeMarshaller<DctLimitRestrictionStateMarshaller.Attributes>(RestrictionDctFlowConditionMarshaller.instance.getTypeMarshaller());
        _routing = new AttributeMarshaller<DctLimitRestrictionStateMarshaller.Attributes>(FlowRoutingMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context )
    {
        // The parent's fields go first and unmarshall reads them back first, so the order of these
        // writes must stay in step with the reads in unmarshall.
        super.marshall(o, stream, context);
        final DctLimitRestrictionState value = DctLimitRestrictionState.class.cast(o);
        _condition.marshall(value.getCondition(), stream, context);
        _routing.marshall(value.getRouting(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DctLimitRestrictionState unmarshall( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // A fresh instance is created here and filled by the protected overload, which a subclass
        // can call to fill its own subtype.
        final DctLimitRestrictionState value = new DctLimitRestrictionState();
        unmarshall(value, stream, context );
        return value;
    }

    /**
     * Fills in the given instance from the binary stream.
     */
    protected void unmarshall( final DctLimitRestrictionState value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // Reads must follow the write order in marshall exactly; swapping the condition and
        // routing reads would feed one attribute's bytes to the other's marshaller.
        super.unmarshall(value, stream, context );
        value.setCondition((RestrictionDctFlowCondition) _condition.unmarshall(stream, context ));
        value.setRouting((FlowRouting)_routing.unmarshall(stream, context ));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
    {
        super.toXml(o, stream, context );
        final DctLimitRestrictionState value = DctLimitRestrictionState.class.cast(o);
        // A null attribute is left out entirely rather than written as an empty element, so
        // fromXml simply never sets it and it stays null.
        if (value.getCondition()!=null)
        {
            stream.startNode(Attributes.condition.name());
            _condition.toXml(value.getCondition(), stream, context);
            stream.endNode();
        }
        if (value.getRouting()!=null)
        {
            stream.startNode(Attributes.routing.name());
            _routing.toXml(value.getRouting(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DctLimitRestrictionState fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        final DctLimitRestrictionState value = new DctLimitRestrictionState();
        // Each child is wrapped in moveDown and moveUp so the reader is back at this element's
        // level before the next hasMoreChildren check.
        while (stream.hasMoreChildren())
        {
           stream.moveDown();
           attributeFromXml(value, stream, context);
           stream.moveUp();
        }
        return value;
    }

    /**
     * Called to parse an attribute of a DctLimitRestrictionState instance.
     * @param result The value to fill-in with parsed value
     * @param stream The stream to parse from
     * @param context The unmarshalling context to use
     * @return true if a value has been found/set
     * @throws IllegalArgumentException if attribute cannot be identified
     */
    protected boolean attributeFromXml(final DctLimitRestrictionState result, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        boolean found = false;

        DctLimitRestrictionStateMarshaller.Attributes attribute = null;
        try
        {
            // For a name that is not a constant, valueOf throws IllegalArgumentException before
            // attribute is assigned. The catch below then swallows it so the parent can try the
            // name.
            attribute = DctLimitRestrictionStateMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case condition:
                    result.setCondition((RestrictionDctFlowCondition)_condition.fromXml(stream, context) );
                    found = true;
                    break;
                case routing:
                    result.setRouting((FlowRouting)_routing.fromXml(stream, context) );
                    found = true;
                    break;
                // Parent attributes such as period are valid constants here but land in this
                // branch with found still false, so the parent parses them.
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name was recognised and the exception came from
            // parsing its content, so it is rethrown rather than treated as an unknown name.
            if (attribute != null)
            {
                throw e;
            }
        }

        if (!found)
        {
            found = super.attributeFromXml(result,stream, context );
        }

        // Reached only when neither this class nor the parent accepted the element name, for
        // example an element named foo.
        if (!found)
        {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DctLimitRestrictionState");
        }
        return found;
    }

}
