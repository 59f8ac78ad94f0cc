/*
 * Converts DbqCountGeneral query objects to and from a binary stream and XML, building on
 * QueryMarshaller, which handles the inherited part first in every direction. initialise creates
 * one AttributeMarshaller per attribute, each wrapping the type or enum marshaller for that value.
 * The conversion methods use these fields, so calling them before initialise fails with a
 * NullPointerException. The binary form is positional: marshall and unmarshall must keep the same
 * attribute order and the same presence flags for duration and step. The XML form writes one named
 * child element per present attribute and reads them back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;

public class DbqCountGeneralMarshaller extends QueryMarshaller
{
    /**
     * This shared instance is built at class load for DbqCountGeneral.class with the abstract and
     * final flags false. Its attribute fields stay null until initialise is called on it.
     */
    public static final DbqCountGeneralMarshaller instance = new DbqCountGeneralMarshaller(DbqCountGeneral.class
        , false, false);

    /**
     * These fields stay null until initialise runs. Each one pairs an attribute with the
     * marshaller for its value type and is shared by the binary and XML paths.
     */
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _step;
    public AttributeMarshaller<Attributes> _query;
    public AttributeMarshaller<Attributes> _includeForecastFlights;
    public AttributeMarshaller<Attributes> _selection;
    public AttributeMarshaller<Attributes> _demandSelection;
    public AttributeMarshaller<Attributes> _singleTotal;
    public AttributeMarshaller<Attributes> _regulatedRatesWanted;
    public AttributeMarshaller<Attributes> _flowType;

    /**
     * Constant names double as XML element names in toXml and as lookup keys in attributeFromXml.
     * Renaming a constant changes which element name is written and accepted. The binary order is
     * fixed by the code in marshall, not by the order of these constants.
     */
    public enum Attributes
    {
          queryPeriod
        , duration
        , step
        , query
        , includeForecastFlights
        , selection
        , demandSelection
        , singleTotal
        , regulatedRatesWanted
        , flowType;
    };

    protected DbqCountGeneralMarshaller(final Class<? > type,
                                  final boolean isAbstract,
                                  final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * The superclass setup runs first, then one marshaller is created per attribute. Enum-valued
     * attributes get a new EnumTypeMarshaller around the enum's own marshaller. Nested objects
     * reuse that type's shared type marshaller, and duration and step use the int marshaller.
     */
    public void initialise()
    {
        super.initialise();
        _queryPeriod = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller.instance.getTypeMarshaller());
        _duration = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
        _step = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
        _query = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CountOptionMarshaller.instance));
        _includeForecastFlights = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
        _selection = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.CountQueryMarshaller.instance.getTypeMarshaller());
        _demandSelection = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.CountDemandMarshaller.instance.getTypeMarshaller());
        _singleTotal = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
        _regulatedRatesWanted = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
        _flowType = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.FlowTypeMarshaller.instance));
    }

    /**
     * The binary layout is the superclass part, then queryPeriod, a presence flag plus int for
     * duration, the same for step, and then the seven remaining attributes in the order shown.
     * unmarshall reads exactly this sequence, so any change here must be mirrored there.
     */
    public void marshall(Object o,
                         final BinaryMarshaller< ? > stream,
                         final MarshallingContext context)
    {
        super.marshall(o,stream, context);
        // Class.cast throws ClassCastException when o is some other type, before anything of this
        // class's part is written.
        DbqCountGeneral value = DbqCountGeneral.class.cast(o);
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        // A boolean is written ahead of the int so the reader knows whether the int follows. For
        // example, with duration null and step 15, the stream gets false for duration, then true
        // and 15 for step.
        boolean durationNotNull = !value.isDurationNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(durationNotNull,stream,context);
        if(durationNotNull)
        {
            _duration.marshall(value.getDuration(), stream, context);
        }

        boolean stepNotNull = !value.isStepNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(stepNotNull,stream,context);
        if(stepNotNull)
        {
            _step.marshall(value.getStep(), stream, context);
        }

        _query.marshall(value.getQuery(), stream, context);
        _includeForecastFlights.marshall(value.getIncludeForecastFlights(), stream, context);
        _selection.marshall(value.getSelection(), stream, context);
        _demandSelection.marshall(value.getDemandSelection(), stream, context);
        _singleTotal.marshall(value.getSingleTotal(), stream, context);
        _regulatedRatesWanted.marshall(value.getRegulatedRatesWanted(), stream, context);
        _flowType.marshall(value.getFlowType(), stream, context);

    }

    /**
     * The instance is created here and filled by the protected overload, so the superclass part
     * and this class's part land in the same object.
     */
    public DbqCountGeneral unmarshall(final BinaryUnmarshaller< ? > stream,
                                  final UnmarshallingContext context)
    {
        DbqCountGeneral value = new DbqCountGeneral();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fields must be read in the order marshall wrote them. Reading one out of turn would shift
     * every later value onto the wrong attribute.
     */
    protected void unmarshall(final DbqCountGeneral value,
                              final BinaryUnmarshaller< ? > stream,
                              final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod)_queryPeriod.unmarshall(stream, context));
        // When the flag is false, no int was written, so nothing is read and setDuration is not
        // called. The field keeps whatever the new object had. Continuing the example, reading
        // false skips duration, then true makes the step read consume 15.
        boolean durationNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(durationNotNull)
        {
        value.setDuration(_duration.unmarshallInt(stream, context));
        }
        boolean stepNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(stepNotNull)
        {
        value.setStep(_step.unmarshallInt(stream, context));
        }
        // Each cast matches the value type of the marshaller created for that field in initialise.
        value.setQuery((selveria.cfmu.cua.domain.atfcm.CountOption)_query.unmarshall(stream, context));
        value.setIncludeForecastFlights((selveria.cfmu.cua.domain.atfcm.StatusYesNo)_includeForecastFlights.unmarshall(stream, context));
        value.setSelection((selveria.cfmu.cua.domain.atfcm.CountQuery)_selection.unmarshall(stream, context));
        value.setDemandSelection((selveria.cfmu.cua.domain.atfcm.CountDemand)_demandSelection.unmarshall(stream, context));
        value.setSingleTotal((selveria.cfmu.cua.domain.atfcm.StatusYesNo)_singleTotal.unmarshall(stream, context));
        value.setRegulatedRatesWanted((selveria.cfmu.cua.domain.atfcm.StatusYesNo)_regulatedRatesWanted.unmarshall(stream, context));
        value.setFlowType((selveria.cfmu.cua.domain.atfcm.FlowType)_flowType.unmarshall(stream, context));

    }

    /**
     * After the superclass elements, each attribute becomes a child element named after its
     * constant. Attributes that are null, or flagged null for duration and step, are left out
     * entirely, so fromXml simply never sets them.
     */
    public void toXml(Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        super.toXml(o,stream, context);
        DbqCountGeneral value = DbqCountGeneral.class.cast(o);
        if(value.getQueryPeriod() != null)
        {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        // Duration and step are tested with their own null checks and written with the int
        // marshaller directly, not through _duration and _step.
        if(!value.isDurationNull())
        {

            stream.startNode(Attributes.duration.name());
            selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
            stream.endNode();
        }
        if(!value.isStepNull())
        {

            stream.startNode(Attributes.step.name());
            selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(value.getStep(), false, stream, context);
            stream.endNode();
        }
        if(value.getQuery() != null)
        {
            stream.startNode(Attributes.query.name());
            _query.toXml(value.getQuery(), stream, context);
            stream.endNode();
        }
        if(value.getIncludeForecastFlights() != null)
        {
            stream.startNode(Attributes.includeForecastFlights.name());
            _includeForecastFlights.toXml(value.getIncludeForecastFlights(), stream, context);
            stream.endNode();
        }
        if(value.getSelection() != null)
        {
            stream.startNode(Attributes.selection.name());
            _selection.toXml(value.getSelection(), stream, context);
            stream.endNode();
        }
        if(value.getDemandSelection() != null)
        {
            stream.startNode(Attributes.demandSelection.name());
            _demandSelection.toXml(value.getDemandSelection(), stream, context);
            stream.endNode();
        }
        if(value.getSingleTotal() != null)
        {
            stream.startNode(Attributes.singleTotal.name());
            _singleTotal.toXml(value.getSingleTotal(), stream, context);
            stream.endNode();
        }
        if(value.getRegulatedRatesWanted() != null)
        {
            stream.startNode(Attributes.regulatedRatesWanted.name());
            _regulatedRatesWanted.toXml(value.getRegulatedRatesWanted(), stream, context);
            stream.endNode();
        }
        if(value.getFlowType() != null)
        {
            stream.startNode(Attributes.flowType.name());
            _flowType.toXml(value.getFlowType(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Child elements can appear in any order because each is dispatched by name. If a name
     * repeats, the later element overwrites the value set by the earlier one. With no children,
     * the object comes back as its constructor left it.
     */
    public DbqCountGeneral fromXml(final XmlUnmarshaller stream,
                               final XmlUnmarshallingContext context)
    {
        DbqCountGeneral value = new DbqCountGeneral();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * The method returns true when this class or the superclass applied the element, and otherwise
     * throws. For example, a node named step sets the step value and skips the superclass. A node
     * named foo makes valueOf throw while attribute is still null, so the superclass is asked
     * instead.
     */
    protected boolean attributeFromXml(final DbqCountGeneral value,
                                   final XmlUnmarshaller stream,
                                   final XmlUnmarshallingContext context)
    {
        boolean result = false;
        // The try also covers each case's fromXml and setter calls. An IllegalArgumentException
        // from any of them is passed on to the caller.
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name with no matching constant.
            // Because attribute is assigned only after a successful lookup, the catch can tell an
            // unknown name from a failure while reading a known one.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case queryPeriod:
                {
                    value.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod)_queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                }
                case duration:
                {

                    value.setDuration(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case step:
                {

                    value.setStep(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case query:
                {
                    value.setQuery((selveria.cfmu.cua.domain.atfcm.CountOption)_query.fromXml(stream, context));
                    result = true;
                    break;
                }
                case includeForecastFlights:
                {
                    value.setIncludeForecastFlights((selveria.cfmu.cua.domain.atfcm.StatusYesNo)_includeForecastFlights.fromXml(stream, context));
                    result = true;
                    break;
                }
                case selection:
                {
                    value.setSelection((selveria.cfmu.cua.domain.atfcm.CountQuery)_selection.fromXml(stream, context));
                    result = true;
                    break;
                }
                case demandSelection:
                {
                    value.setDemandSelection((selveria.cfmu.cua.domain.atfcm.CountDemand)_demandSelection.fromXml(stream, context));
                    result = true;
                    break;
                }
                case singleTotal:
                {
                    value.setSingleTotal((selveria.cfmu.cua.domain.atfcm.StatusYesNo)_singleTotal.fromXml(stream, context));
                    result = true;
                    break;
                }
                case regulatedRatesWanted:
                {
                    value.setRegulatedRatesWanted((selveria.cfmu.cua.domain.atfcm.StatusYesNo)_regulatedRatesWanted.fromXml(stream, context));
                    result = true;
                    break;
                }
                case flowType:
                {
                    value.setFlowType((selveria.cfmu.cua.domain.atfcm.FlowType)_flowType.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A non-null attribute means the name was recognised and the failure came from reading
            // its value, so the error is passed on rather than handed to the superclass.
            if (attribute != null)
            {
                throw e;
            }
            // not an attribute of this class, left to the superclass
        }
        // Reached when the name is not one of this class's own. QueryMarshaller then gets its
        // chance to accept it.
        if(!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result)
        {
            // Neither this class nor the superclass accepted the element, so the read stops with
            // the element name instead of dropping it.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqCountGeneral");
        }
        return result;
    }


}
