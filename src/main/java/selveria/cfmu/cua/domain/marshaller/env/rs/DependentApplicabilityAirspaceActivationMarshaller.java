/*
 * Converts DependentApplicabilityAirspaceActivation objects between a binary stream and an XML
 * tree. The parent condition marshaller handles the inherited fields first; this class then
 * handles the airspace header and the wef and til offsets. initialise must run before any
 * conversion because it creates the three attribute marshallers the other methods use. Binary
 * reads mirror the binary write order exactly. XML reading dispatches each child element on its
 * name, and names that are not among this class's three attributes are passed to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Offset;
import selveria.cfmu.cua.domain.env.rs.DependentApplicabilityAirspaceActivation;
import selveria.cfmu.cua.domain.marshaller.OffsetMarshaller;

/**
 * Serialization of Restriction DependentApplicabilityAirspaceActivation Marshaller
 */
public class DependentApplicabilityAirspaceActivationMarshaller extends DAConditionMarshaller
{
    /**
     * Default instance
     */
    public static final DependentApplicabilityAirspaceActivationMarshaller instance = new DependentApplicabilityAirspaceActivationMarshaller(DependentApplicabilityAirspaceActivation.class,false,false);

    /**
     * Handles the airspace header through the type marshaller of EnvObjectHeaderMarshaller; null
     * until initialise runs.
     */
    public AttributeMarshaller<DependentApplicabilityAirspaceActivationMarshaller.Attributes> _airspace;
    /**
     * Handles the wef offset through the type marshaller of OffsetMarshaller; null until
     * initialise runs.
     */
    public AttributeMarshaller<DependentApplicabilityAirspaceActivationMarshaller.Attributes> _wef;
    /**
     * Handles the til offset through the same OffsetMarshaller type marshaller as wef, but as a
     * separate instance; null until initialise runs.
     */
    public AttributeMarshaller<DependentApplicabilityAirspaceActivationMarshaller.Attributes> _til;

    /**
     * Attribute list
     */
    public enum Attributes
    {
        /**
         * Unlike the state marshaller's list, this enum holds only this class's own three names.
         * Inherited element names therefore fail valueOf and reach the parent through the catch in
         * attributeFromXml.
         */
        airspace
        , wef
        , til
    }

    /**
     * Default constructor
     */
    protected DependentApplicabilityAirspaceActivationMarshaller(final Class< ? > type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        // The parent is initialised before the three attribute marshallers below are created.
        super.initialise();
        _airspace = new AttributeMarshaller<DependentApplicabilityAirspaceActivationMarshaller.Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _wef = new AttributeMarshaller<DependentApplicabilityAirspaceActivationMarshaller.Attributes>(OffsetMarshaller.instance.getTypeMarshaller());
        _til = new AttributeMarshaller<DependentApplicabilityAirspaceActivationMarshaller.Attributes>(OffsetMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context )
    {
        // Binary layout: parent fields, then airspace, wef and til in that order. unmarshall reads
        // them back in the same sequence, so any change here must be mirrored there.
        super.marshall(o, stream, context);
        final DependentApplicabilityAirspaceActivation value = DependentApplicabilityAirspaceActivation.class.cast(o);
        _airspace.marshall(value.getAirspace(), stream, context);
        _wef.marshall(value.getWef(), stream, context);
        _til.marshall(value.getTil(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DependentApplicabilityAirspaceActivation unmarshall( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // The protected overload does the filling so that a subclass can reuse it on its own
        // subtype.
        final DependentApplicabilityAirspaceActivation value = new DependentApplicabilityAirspaceActivation();
        unmarshall(value, stream, context );
        return value;
    }

    /**
     * Fills in the given instance from the binary stream.
     */
    protected void unmarshall( final DependentApplicabilityAirspaceActivation value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // The parent consumes its fields first so the stream is positioned at airspace when the
        // reads below start.
        super.unmarshall(value, stream, context );
        value.setAirspace((EnvObjectHeader) _airspace.unmarshall(stream, context ));
        value.setWef((Offset) _wef.unmarshall(stream, context ));
        value.setTil((Offset) _til.unmarshall(stream, context ));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
    {
        // The parent writes its child elements first, so the XML lists inherited attributes before
        // airspace, wef and til.
        super.toXml(o, stream, context );
        final DependentApplicabilityAirspaceActivation value = DependentApplicabilityAirspaceActivation.class.cast(o);
        // Each attribute is written only when non-null, so an activation with only wef set
        // produces a single wef element, and fromXml then leaves airspace and til null.
        if (value.getAirspace()!=null)
        {
            stream.startNode(Attributes.airspace.name());
            _airspace.toXml(value.getAirspace(), stream, context);
            stream.endNode();
        }
        if (value.getWef()!=null)
        {
            stream.startNode(Attributes.wef.name());
            _wef.toXml(value.getWef(), stream, context);
            stream.endNode();
        }
        if (value.getTil()!=null)
        {
            stream.startNode(Attributes.til.name());
            _til.toXml(value.getTil(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DependentApplicabilityAirspaceActivation fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        final DependentApplicabilityAirspaceActivation value = new DependentApplicabilityAirspaceActivation();
        // Children are read in whatever order they appear, because each one is matched by name
        // rather than by position.
        while (stream.hasMoreChildren())
        {
           stream.moveDown();
           attributeFromXml(value, stream, context);
           stream.moveUp();
        }
        return value;
    }

    /**
     * Called to parse an attribute of a DependentApplicabilityAirspaceActivation instance.
     * @param result The value to fill-in with parsed value
     * @param stream The stream to parse from
     * @param context The unmarshalling context to use
     * @return true if a value has been found/set
     * @throws IllegalArgumentException if attribute cannot be identified
     */
    protected boolean attributeFromXml(final DependentApplicabilityAirspaceActivation result, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        boolean found = false;

        DependentApplicabilityAirspaceActivationMarshaller.Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw before attribute is assigned, so attribute stays
            // null and the catch below lets the parent try the name.
            attribute = DependentApplicabilityAirspaceActivationMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case airspace:
                    result.setAirspace((EnvObjectHeader)_airspace.fromXml(stream, context) );
                    found = true;
                    break;
                case wef:
                    result.setWef((Offset)_wef.fromXml(stream, context) );
                    found = true;
                    break;
                case til:
                    result.setTil((Offset)_til.fromXml(stream, context) );
                    found = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // With attribute set, the exception came from parsing a recognised element's content
            // and is propagated unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }

        // The parent is consulted only for names this class did not handle, for example inherited
        // DACondition attributes.
        if (!found)
        {
            found = super.attributeFromXml(result,stream, context );
        }

        if (!found)
        {
            // Reached when the element name is unknown to both this class and the parent.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DependentApplicabilityAirspaceActivation");
        }
        return found;
    }

}
