/*
 * Converts Step objects to and from two forms: a positional binary stream, and XML with one child
 * element per field. initialise builds one AttributeMarshaller per field, and the binary and XML
 * methods then write and read through those fields. The attribute marshallers stay null until
 * initialise has run, so marshall, unmarshall, toXml and fromXml all depend on it having been
 * called first. The Attributes enum gives the element names used by both XML writing and XML
 * reading.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.Activity;
import selveria.cfmu.imt.iem.OperationalPhase;
import selveria.cfmu.imt.iem.Role;
import selveria.cfmu.imt.iem.Step;

public class StepMarshaller
    extends ClassMarshaller
{
    /**
     * Shared marshaller created during class initialisation, describing Step as neither abstract
     * nor final. Its attribute fields are still null at this point and are only assigned by
     * initialise.
     */
    public static final StepMarshaller instance = new StepMarshaller(Step.class,
                                                                     false,
                                                                     false);

    /**
     * Marshaller for id attribute.
     */
    public AttributeMarshaller<Attributes> _id;

    /**
     * Marshaller for stepNumber attribute.
     */
    public AttributeMarshaller<Attributes> _stepNumber;

    /**
     * Marshaller for activity attribute.
     */
    public AttributeMarshaller<Attributes> _activity;

    /**
     * Marshaller for role attribute.
     */
    public AttributeMarshaller<Attributes> _role;

    /**
     * Marshaller for phase attribute.
     */
    public AttributeMarshaller<Attributes> _phase;

    /**
     * Marshaller for configurationVersion attribute.
     */
    public AttributeMarshaller<Attributes> _configurationVersion;

    //-------------------------------------------------------------------------
    // Constructor

    protected StepMarshaller(final Class<?> type,
                             final boolean isAbstract,
                             final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    //=========================================================================
    // XML attribute names

    public enum Attributes
    {
        /**
         * Each constant's name is the literal XML element name that toXml writes and that
         * attributeFromXml matches through Attributes.valueOf, so renaming a constant changes the
         * XML format in both directions.
         */
        id,
        stepNumber,
        activity,
        role,
        phase,
        configurationVersion,
    }

    //=========================================================================
    // Instance initialisation

    @Override
    public void initialise()
    {
        super.initialise();

        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _stepNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Activity and role reuse the type marshallers exposed by their own shared marshaller
        // instances, so those instances are reached as soon as this method runs.
        _activity = new AttributeMarshaller<Attributes>(ActivityMarshaller.instance.getTypeMarshaller());
        _role = new AttributeMarshaller<Attributes>(RoleMarshaller.instance.getTypeMarshaller());
        // The phase field wraps the operational phase class marshaller in an EnumTypeMarshaller
        // instead of taking a ready-made type marshaller from it.
        _phase = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OperationalPhaseMarshaller.instance));
        _configurationVersion = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    //=========================================================================
    // Binary marshaller

    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context)
    {
        // Fields are written by position with no names or tags, so this order must match
        // unmarshall exactly: id, presence flag, optional step number, activity, role, phase,
        // configuration version.
        final Step value = Step.class.cast(o);

        _id.marshall(value.getId(), stream, context);

		// stepNumber has its own null test, isStepNumberNull, so a boolean presence flag is
		// written first. For a Step with no number the stream holds only the flag false, and
		// unmarshall then skips reading the number.
		final boolean stepNumberNotNull = !value.isStepNumberNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(stepNumberNotNull, stream, context);

        if ( stepNumberNotNull )
            _stepNumber.marshall(value.getStepNumber(), stream, context);

        _activity.marshall(value.getActivity(), stream, context);

        _role.marshall(value.getRole(), stream, context);

        _phase.marshall(value.getPhase(), stream, context);

        _configurationVersion.marshall(value.getConfigurationVersion(),
                                           stream,
                                           context);
    }

    /**
     * Creates an empty Step and fills it through the protected overload, which reads fields in the
     * same order marshall wrote them.
     */
    @Override
    public Step unmarshall(final BinaryUnmarshaller<?> stream,
                           final UnmarshallingContext context)
    {
        Step value = new Step();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Populates an existing Step from the stream. When the stepNumber flag read is false,
     * setStepNumber is never called and the Step keeps whatever step number state it already had.
     */
    protected void unmarshall(final Step value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context)
    {
        value.setId((String) _id.unmarshall(stream, context));

        final boolean stepNumberNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if ( stepNumberNotNull )
            value.setStepNumber(_stepNumber.unmarshallInt(stream, context));

        value.setActivity((Activity) _activity.unmarshall(stream, context));

        value.setRole((Role) _role.unmarshall(stream, context));

        value.setPhase((OperationalPhase) _phase.unmarshall(stream, context));

        value.setConfigurationVersion((String) _configurationVersion.unmarshall(stream,
                                                                           context));
    }

    //=========================================================================
    // XML marshaller

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        // Each non-null field becomes one child element named after its Attributes constant. Null
        // fields, and a stepNumber for which isStepNumberNull is true, produce no element, so
        // fromXml leaves those at the new Step's defaults.
        final Step value = Step.class.cast(o);

        if ( value.getId() != null )
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        if ( !value.isStepNumberNull() )
        {
            stream.startNode(Attributes.stepNumber.name());
            // stepNumber is written through IntTypeMarshaller.instance directly, not through
            // _stepNumber, and attributeFromXml reads it back with the matching fromXmlPrimitive
            // call on the same marshaller.
            IntTypeMarshaller.instance.toXml(value.getStepNumber(), false, stream, context);
            stream.endNode();
        }

        if ( value.getActivity() != null )
        {
            stream.startNode(Attributes.activity.name());
            _activity.toXml(value.getActivity(), stream, context);
            stream.endNode();
        }

        if ( value.getRole() != null )
        {
            stream.startNode(Attributes.role.name());
            _role.toXml(value.getRole(), stream, context);
            stream.endNode();
        }

        if ( value.getPhase() != null )
        {
            stream.startNode(Attributes.phase.name());
            _phase.toXml(value.getPhase(), stream, context);
            stream.endNode();
        }

        if ( value.getConfigurationVersion() != null )
        {
            stream.startNode(Attributes.configurationVersion.name());
            _configurationVersion.toXml(value.getConfigurationVersion(),
                                            stream,
                                            context);
            stream.endNode();
        }
    }

    /**
     * Walks every child element of the current node. It steps into each child with moveDown before
     * dispatch and back out with moveUp after, so attributeFromXml always sees the stream
     * positioned on one child. Children may arrive in any order, and a repeated element overwrites
     * the value set by an earlier one.
     */
    @Override
    public Step fromXml(final XmlUnmarshaller stream,
                        final XmlUnmarshallingContext context)
    {
        Step value = new Step();

        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Maps the current element name to an Attributes constant and applies the parsed value to
     * step. Example: an element named stepNumber selects that case and calls setStepNumber. An
     * element named comment makes valueOf throw while attribute is still null; the exception is
     * swallowed, result stays false, and the method throws "No attribute comment in class Step".
     */
    protected boolean attributeFromXml(final Step step,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case id:
                    step.setId((String) _id.fromXml(stream,
                                           context));
               result = true;
               break;

                case stepNumber:
                    step.setStepNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case activity:
                    step.setActivity((Activity) _activity.fromXml(stream,
                            context));
                    result = true;
                    break;

                case role:
                    step.setRole((Role) _role.fromXml(stream,
                            context));
                    result = true;
                    break;

                case phase:
                    step.setPhase((OperationalPhase) _phase.fromXml(stream,
                                                    context));
                    result = true;
                    break;

                case configurationVersion:
                    step.setConfigurationVersion((String) _configurationVersion.fromXml(stream,
                                                                                   context));
                    result = true;
                    break;

                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            // attribute is assigned only after valueOf succeeds, so its nullness is what separates
            // an unknown element name from a failure inside a known element.
            if (attribute != null)
            {
                throw e;
            }
            // Unknown attribute
        }

        // An IllegalArgumentException caught above for an unknown name ends up reported here as a
        // missing attribute. One thrown while parsing a known element's value is passed on to the
        // caller.
        if (!result)
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() + " in class " +
                                               Step.class.getSimpleName());

        // Only reachable with result true, because a false result throws just above.
        return result;
    }
}
