package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RegulationForATFCMSitu;
import selveria.cfmu.cua.domain.atfcm.RegulationForDeltaAtfcmSitu;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * The marshalling class for RegulationForDeltaAtfcmSitu.
 */
public class RegulationForDeltaAtfcmSituMarshaller extends ClassMarshaller
{
    /**
     * The static instance of this marshaller.
     */
    public final static RegulationForDeltaAtfcmSituMarshaller instance =
      new RegulationForDeltaAtfcmSituMarshaller(RegulationForDeltaAtfcmSitu.class, false, false);

    /**
     * The enumeration of marshaller-related attribute names.
     */
    public enum Attributes
    {
      /**
       * The attribute name for afterRegulation.
       */
      afterRegulation,

      /**
       * The attribute name for beforeRegulationDelay.
       */
      beforeRegulationDelay,

      /**
       * The attribute name for beforeNrImpactedFlights.
       */
      beforeNrImpactedFlights,

      /**
       * The attribute name for significantChange.
       */
      significantChange
    }

    //the member attribute marshallers
    @SuppressWarnings("WeakerAccess")
    public AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes> _afterRegulation;
    @SuppressWarnings("WeakerAccess")
    public AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes> _beforeRegulationDelay;
    @SuppressWarnings("WeakerAccess")
    public AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes> _beforeNrImpactedFlights;
    @SuppressWarnings("WeakerAccess")
    public AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes> _significantChange;

    /**
     * Constructor.
     *
     * @param type       the class type for this marshaller
     * @param isAbstract flag indicating if the class is abstract
     * @param isFinal    flag indicating if the class is final
     */
    protected RegulationForDeltaAtfcmSituMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        // Protected so a subclass can reuse this marshaller for its own type; the shared instance
        // passes neither abstract nor final.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises this marshaller instance.
     */
    public void initialise()
    {
        super.initialise();

        // construct the attribute marshallers
        this._afterRegulation = new AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes>(RegulationForATFCMSituMarshaller.instance.getTypeMarshaller());
        // afterRegulation nests a whole RegulationForATFCMSitu through that class's type
        // marshaller, so its encoding follows any change to RegulationForATFCMSituMarshaller.
        this._beforeRegulationDelay = new AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes>(IntTypeMarshaller.instance);
        this._beforeNrImpactedFlights = new AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes>(IntTypeMarshaller.instance);
        this._significantChange = new AttributeMarshaller<RegulationForDeltaAtfcmSituMarshaller.Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    }

    /**
     * Marshalls the supplied object using the supplied marshalling stream.
     *
     * @param obj     the object to be marshalled
     * @param stream  the marshalling stream to write the object to
     */
    public void marshall(final Object obj,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context)
    {
        // obj must be a RegulationForDeltaAtfcmSitu, otherwise the cast throws ClassCastException.
        final RegulationForDeltaAtfcmSitu value = RegulationForDeltaAtfcmSitu.class.cast(obj);

        // marshall the attributes for this class
        _afterRegulation.marshall(value.getAfterRegulation(), stream, context);

        // Both before values are ints with a separate null state. Each is written as a presence
        // boolean, followed by the int only when present.
        boolean notNull = !value.isBeforeRegulationDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
          _beforeRegulationDelay.marshall(value.getBeforeRegulationDelay(), stream, context);
        }

        notNull = !value.isBeforeNrImpactedFlightsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
          _beforeNrImpactedFlights.marshall(value.getBeforeNrImpactedFlights(), stream, context);
        }
        // No field names are written, so this order must match unmarshall exactly:
        // afterRegulation, beforeRegulationDelay, beforeNrImpactedFlights, significantChange.
        _significantChange.marshall(value.getSignificantChange(), stream, context);
    }

    /**
     * Unmarshalls an object using the supplied unmarshalling stream
     *
     * @param stream  the stream to be used for unmarshalling
     *
     * @return the unmarshalled object
     */
    public RegulationForDeltaAtfcmSitu unmarshall(final BinaryUnmarshaller<?> stream,
                                                  final UnmarshallingContext context)
    {
        // Creating the object first and then delegating lets a subclass fill these fields into an
        // instance of its own type.
        final RegulationForDeltaAtfcmSitu value = new RegulationForDeltaAtfcmSitu();

        // populate object
        this.unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls the supplied object using the supplied unmarshalling stream
     *
     * @param obj       the object to be unmarshalled
     * @param stream    the stream to be used for unmarshalling
     */
    protected void unmarshall(final RegulationForDeltaAtfcmSitu obj,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context)
    {
        // set the unmarshalled values of the attributes for this class
        obj.setAfterRegulation((RegulationForATFCMSitu) _afterRegulation.unmarshall(stream, context));

        // A false flag means no int follows and the setter is skipped, so the field keeps the
        // value a new RegulationForDeltaAtfcmSitu starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
          obj.setBeforeRegulationDelay(_beforeRegulationDelay.unmarshallInt(stream, context));
        }

        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
          obj.setBeforeNrImpactedFlights(_beforeNrImpactedFlights.unmarshallInt(stream, context));
        }
        // Read last, mirroring its position in marshall.
        obj.setSignificantChange((StatusYesNo) _significantChange.unmarshall(stream, context));
    }

    /**
     * Marshalls the supplied object using the supplied marshalling stream.
     *
     * @param obj     the object to be marshalled
     * @param stream  the marshalling stream to write the object to
     */
    public void toXml(Object obj,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        final RegulationForDeltaAtfcmSitu value = RegulationForDeltaAtfcmSitu.class.cast(obj);

        // marshall the attributes for this class
        if (value.getAfterRegulation() != null)
        {
          stream.startNode(Attributes.afterRegulation.name());
          _afterRegulation.toXml(value.getAfterRegulation(), stream, context);
          stream.endNode();
        }

        // Null fields produce no element, so on reading an absent element leaves that field unset.
        if (!value.isBeforeRegulationDelayNull())
        {
          stream.startNode(RegulationForDeltaAtfcmSituMarshaller.Attributes.beforeRegulationDelay.name());
          // Written with the false flag that attributeFromXml also passes when reading; the two
          // must stay in step.
          IntTypeMarshaller.instance.toXml(value.getBeforeRegulationDelay(), false, stream, context);
          stream.endNode();
        }

        if (!value.isBeforeNrImpactedFlightsNull())
        {
          stream.startNode(RegulationForDeltaAtfcmSituMarshaller.Attributes.beforeNrImpactedFlights.name());
          IntTypeMarshaller.instance.toXml(value.getBeforeNrImpactedFlights(), false, stream, context);
          stream.endNode();
        }

        if (value.getSignificantChange() != null)
        {
          stream.startNode(Attributes.significantChange.name());
          _significantChange.toXml(value.getSignificantChange(), stream, context);
          stream.endNode();
        }
    }

    /**
     * Unmarshalls an object using the supplied unmarshalling stream
     *
     * @param stream the stream to be used for unmarshalling
     *
     * @return the unmarshalled object
     */
    public RegulationForDeltaAtfcmSitu fromXml(final XmlUnmarshaller stream,
                                               final XmlUnmarshallingContext context)
    {
      // Elements are matched by name, so XML order is free, and a repeated element overwrites the
      // earlier value.
      final RegulationForDeltaAtfcmSitu value = new RegulationForDeltaAtfcmSitu();

      // populate object
      while (stream.hasMoreChildren())
      {
        stream.moveDown();
        attributeFromXml(value, stream, context);
        stream.moveUp();
      }

      return value;
    }

    /**
     * Unmarshals a value for a named attribute from XML.
     *
     * @param value   the object to populate
     * @param stream  the XML unmarshalling stream
     * @param context the XML unmarshalling context
     *
     * @return true if the attribute was unmarshalled
     */
    protected boolean attributeFromXml(final RegulationForDeltaAtfcmSitu value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context)
    {
        boolean result = false;

        // determine if it is one of my member attributes
        Attributes attribute = null;
        try
        {
           // valueOf throws IllegalArgumentException for a node name outside Attributes, which the
           // catch below absorbs with result still false.
           attribute = Attributes.valueOf(stream.getNodeName());

           // extract the member value
           switch (attribute)
           {
              case afterRegulation:
                value.setAfterRegulation((RegulationForATFCMSitu) _afterRegulation.fromXml(stream, context));
                result = true;
                break;

              case beforeRegulationDelay:
                value.setBeforeRegulationDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

              case beforeNrImpactedFlights:
                value.setBeforeNrImpactedFlights(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

              case significantChange:
                value.setSignificantChange((StatusYesNo) _significantChange.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
               throw e;
            }
            // this isn't one of my attributes
        }

        // Any unknown element ends here; an IllegalArgumentException raised while reading a value
        // is passed on to the caller. So a normal return is always true.
        if(result == false)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegulationForDeltaAtfcmSitu");
        }
        return result;
    }
}
