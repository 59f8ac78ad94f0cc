/*
 * Converts an UpdateFlightInMeasure union between its object form, a binary stream and an XML
 * tree. In binary form the discriminant is written first, then only the branch it selects, and
 * reading follows the same order. Each branch goes through a ChoiceMarshaller that wraps the type
 * marshaller of that branch's payload. In XML form no separate discriminant is written: the
 * payload is wrapped in a child node named after the discriminant constant, and reading turns that
 * node name back into the constant. Every marshaller field stays null until initialise runs, so it
 * must run before any marshalling call.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightAddedOrRemovedFromMcdmOnlyMeasure;
import selveria.cfmu.cua.domain.atfcm.FlightAddedOrRemovedFromRerouting;
import selveria.cfmu.cua.domain.atfcm.FlightExcludedOrReincludedInRegulation;
import selveria.cfmu.cua.domain.atfcm.FlightUnforceInRegulation;
import selveria.cfmu.cua.domain.atfcm.ForceFlightInRegulation;
import selveria.cfmu.cua.domain.atfcm.ProposalFlightRemoved;
import selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasure;
import selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasureDiscriminant;

/**
 * Marshaller for {@code UpdateFlightInMeasure} data type.
 */
public final class UpdateFlightInMeasureMarshaller extends UnionMarshaller {
  /**
   * The shared instance. The class is final and its constructor protected, so other instances can
   * only be made from inside this package.
   */
  public static final UpdateFlightInMeasureMarshaller instance = new UpdateFlightInMeasureMarshaller(
      UpdateFlightInMeasure.class);

  /**
   * Handles the discriminant, which is always written and read before the branch in binary form.
   * It wraps the discriminant enum's own marshaller.
   */
  public EnumTypeMarshaller _discriminant;

  /**
   * Holds one choice marshaller per discriminant constant. INCLUDE and EXCLUDE wrap the same
   * payload marshaller, as do the two MCDM-only branches and the two rerouting branches. For each
   * of these pairs, the two branches have identical binary payloads, so only the preceding
   * discriminant tells them apart.
   */
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _FORCE_FLIGHT;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _UNFORCE_FLIGHT;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _INCLUDE;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _EXCLUDE;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _FLIGHT_ADDED_TO_MCDM_ONLY;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _FLIGHT_REMOVED_FROM_MCDM_ONLY;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _FLIGHT_ADDED_TO_REROUTING;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _FLIGHT_REMOVED_FROM_REROUTING;
  public ChoiceMarshaller<UpdateFlightInMeasureDiscriminant> _PROPOSAL_FLIGHT_REMOVED;

  protected UpdateFlightInMeasureMarshaller(Class<?> type) {
    super(type);
  }

  /**
   * Fills every marshaller field from the static instances of the discriminant and payload
   * marshallers. Before this runs, marshall, unmarshall, toXml and fromXml would all hit a null
   * field.
   */
  protected void initialise() {
    _discriminant = new EnumTypeMarshaller(
        UpdateFlightInMeasureDiscriminantMarshaller.instance);

    _FORCE_FLIGHT = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        ForceFlightInRegulationMarshaller.instance.getTypeMarshaller());
    _UNFORCE_FLIGHT = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        FlightUnforceInRegulationMarshaller.instance.getTypeMarshaller());
    _INCLUDE = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        FlightExcludedOrReincludedInRegulationMarshaller.instance.getTypeMarshaller());
    _EXCLUDE = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        FlightExcludedOrReincludedInRegulationMarshaller.instance.getTypeMarshaller());
    _FLIGHT_ADDED_TO_MCDM_ONLY = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        FlightAddedOrRemovedFromMcdmOnlyMeasureMarshaller.instance.getTypeMarshaller());
    _FLIGHT_REMOVED_FROM_MCDM_ONLY = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        FlightAddedOrRemovedFromMcdmOnlyMeasureMarshaller.instance.getTypeMarshaller());
    _FLIGHT_ADDED_TO_REROUTING = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        FlightAddedOrRemovedFromReroutingMarshaller.instance.getTypeMarshaller());
    _FLIGHT_REMOVED_FROM_REROUTING = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        FlightAddedOrRemovedFromReroutingMarshaller.instance.getTypeMarshaller());
    _PROPOSAL_FLIGHT_REMOVED = new ChoiceMarshaller<UpdateFlightInMeasureDiscriminant>(
        ProposalFlightRemovedMarshaller.instance.getTypeMarshaller());
  }

  /**
   * Writes the union as the discriminant followed by the one payload it selects. For example, a
   * value whose discriminant is EXCLUDE writes EXCLUDE and then getEXCLUDE() through _EXCLUDE; the
   * other getters are never read. Passing an object of another class fails at the cast with
   * ClassCastException.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {
    UpdateFlightInMeasure value = UpdateFlightInMeasure.class.cast(o);

    UpdateFlightInMeasureDiscriminant discriminant = value.getDiscriminant();

    // Rejects a value with no discriminant before anything is written, so no partial union reaches
    // the stream.
    if (discriminant == null) {
      throw new MarshallerException(
          "Discriminator selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasureDiscriminant is not set in union UpdateFlightInMeasure");
    }

    // The discriminant must come before the payload, because unmarshall reads it first to decide
    // which branch to decode.
    _discriminant.marshall(discriminant, stream, context);

    // Each constant has its own case here. A constant without a case would have its discriminant
    // written and no payload after it.
    switch (discriminant) {
      case FORCE_FLIGHT:
        _FORCE_FLIGHT.marshall(value.getFORCE_FLIGHT(), stream, context);
        break;
      case UNFORCE_FLIGHT:
        _UNFORCE_FLIGHT.marshall(value.getUNFORCE_FLIGHT(), stream, context);
        break;
      case INCLUDE:
        _INCLUDE.marshall(value.getINCLUDE(), stream, context);
        break;
      case EXCLUDE:
        _EXCLUDE.marshall(value.getEXCLUDE(), stream, context);
        break;
      case FLIGHT_ADDED_TO_MCDM_ONLY:
        _FLIGHT_ADDED_TO_MCDM_ONLY.marshall(value.getFLIGHT_ADDED_TO_MCDM_ONLY(),
            stream, context);
        break;
      case FLIGHT_REMOVED_FROM_MCDM_ONLY:
        _FLIGHT_REMOVED_FROM_MCDM_ONLY.marshall(
            value.getFLIGHT_REMOVED_FROM_MCDM_ONLY(), stream, context);
        break;
      case FLIGHT_ADDED_TO_REROUTING:
        _FLIGHT_ADDED_TO_REROUTING.marshall(value.getFLIGHT_ADDED_TO_REROUTING(),
            stream, context);
        break;
      case FLIGHT_REMOVED_FROM_REROUTING:
        _FLIGHT_REMOVED_FROM_REROUTING.marshall(value.getFLIGHT_REMOVED_FROM_REROUTING(),
            stream, context);
        break;
      case PROPOSAL_FLIGHT_REMOVED:
        _PROPOSAL_FLIGHT_REMOVED.marshall(value.getPROPOSAL_FLIGHT_REMOVED(), stream,
            context);
        break;
    }
  }

  /**
   * Creates an empty union and fills it through the protected overload, which sets exactly the one
   * branch named by the decoded discriminant.
   */
  public UpdateFlightInMeasure unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext
      context) {
    UpdateFlightInMeasure value = new UpdateFlightInMeasure();

    unmarshall(value, stream, context);

    return value;
  }

  /**
   * Mirrors marshall: it reads the discriminant, then the payload of the matching branch, and
   * stores that payload through the branch's setter.
   */
  protected void unmarshall(UpdateFlightInMeasure value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    UpdateFlightInMeasureDiscriminant discriminant = (UpdateFlightInMeasureDiscriminant) _discriminant.unmarshall(
        stream, context);

    // A null discriminant from the stream stops decoding before any branch is read, with the same
    // message that marshall uses.
    if (discriminant == null) {
      throw new MarshallerException(
          "Discriminator selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasureDiscriminant is not set in union UpdateFlightInMeasure");
    }

    // Each branch casts the decoded payload to the setter's parameter type. If the matching field
    // held a marshaller for another type, this would fail with ClassCastException.
    switch (discriminant) {
      case FORCE_FLIGHT:
        value.setFORCE_FLIGHT((ForceFlightInRegulation) _FORCE_FLIGHT.unmarshall(stream,
            context));
        break;
      case UNFORCE_FLIGHT:
        value.setUNFORCE_FLIGHT((FlightUnforceInRegulation) _UNFORCE_FLIGHT.unmarshall(
            stream, context));
        break;
      case INCLUDE:
        value.setINCLUDE((FlightExcludedOrReincludedInRegulation) _INCLUDE.unmarshall(
            stream, context));
        break;
      case EXCLUDE:
        value.setEXCLUDE((FlightExcludedOrReincludedInRegulation) _EXCLUDE.unmarshall(
            stream, context));
        break;
      case FLIGHT_ADDED_TO_MCDM_ONLY:
        value.setFLIGHT_ADDED_TO_MCDM_ONLY((FlightAddedOrRemovedFromMcdmOnlyMeasure) _FLIGHT_ADDED_TO_MCDM_ONLY.unmarshall(
            stream, context));
        break;
      case FLIGHT_REMOVED_FROM_MCDM_ONLY:
        value.setFLIGHT_REMOVED_FROM_MCDM_ONLY((FlightAddedOrRemovedFromMcdmOnlyMeasure) _FLIGHT_REMOVED_FROM_MCDM_ONLY.unmarshall(
            stream, context));
        break;
      case FLIGHT_ADDED_TO_REROUTING:
        value.setFLIGHT_ADDED_TO_REROUTING((FlightAddedOrRemovedFromRerouting) _FLIGHT_ADDED_TO_REROUTING.unmarshall(
            stream, context));
        break;
      case FLIGHT_REMOVED_FROM_REROUTING:
        value.setFLIGHT_REMOVED_FROM_REROUTING((FlightAddedOrRemovedFromRerouting) _FLIGHT_REMOVED_FROM_REROUTING.unmarshall(
            stream, context));
        break;
      case PROPOSAL_FLIGHT_REMOVED:
        value.setPROPOSAL_FLIGHT_REMOVED((ProposalFlightRemoved) _PROPOSAL_FLIGHT_REMOVED.unmarshall(
            stream, context));
        break;
    }
  }

  /**
   * Writes the selected payload inside an element named after its constant. For example,
   * FORCE_FLIGHT produces a FORCE_FLIGHT node containing the payload's XML. There is no null check
   * here: a null discriminant makes the switch throw NullPointerException.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    UpdateFlightInMeasure value = UpdateFlightInMeasure.class.cast(o);

    switch (value.getDiscriminant()) {
      case FORCE_FLIGHT:
        // The node name comes from the enum constant's name(), which is the exact text
        // choiceFromXml passes to valueOf when reading. Each startNode is paired with an endNode
        // so the writer returns to the union's level.
        stream.startNode(UpdateFlightInMeasureDiscriminant.FORCE_FLIGHT.name());
        _FORCE_FLIGHT.toXml(value.getFORCE_FLIGHT(), stream, context);
        stream.endNode();
        break;
      case UNFORCE_FLIGHT:
        stream.startNode(UpdateFlightInMeasureDiscriminant.UNFORCE_FLIGHT.name());
        _UNFORCE_FLIGHT.toXml(value.getUNFORCE_FLIGHT(), stream, context);
        stream.endNode();
        break;
      case INCLUDE:
        stream.startNode(UpdateFlightInMeasureDiscriminant.INCLUDE.name());
        _INCLUDE.toXml(value.getINCLUDE(), stream, context);
        stream.endNode();
        break;
      case EXCLUDE:
        stream.startNode(UpdateFlightInMeasureDiscriminant.EXCLUDE.name());
        _EXCLUDE.toXml(value.getEXCLUDE(), stream, context);
        stream.endNode();
        break;
      case FLIGHT_ADDED_TO_MCDM_ONLY:
        stream.startNode(UpdateFlightInMeasureDiscriminant.FLIGHT_ADDED_TO_MCDM_ONLY.name());
        _FLIGHT_ADDED_TO_MCDM_ONLY.toXml(value.getFLIGHT_ADDED_TO_MCDM_ONLY(), stream,
            context);
        stream.endNode();
        break;
      case FLIGHT_REMOVED_FROM_MCDM_ONLY:
        stream.startNode(UpdateFlightInMeasureDiscriminant.FLIGHT_REMOVED_FROM_MCDM_ONLY.name());
        _FLIGHT_REMOVED_FROM_MCDM_ONLY.toXml(value.getFLIGHT_REMOVED_FROM_MCDM_ONLY(),
            stream, context);
        stream.endNode();
        break;
      case FLIGHT_ADDED_TO_REROUTING:
        stream.startNode(UpdateFlightInMeasureDiscriminant.FLIGHT_ADDED_TO_REROUTING.name());
        _FLIGHT_ADDED_TO_REROUTING.toXml(value.getFLIGHT_ADDED_TO_REROUTING(), stream,
            context);
        stream.endNode();
        break;
      case FLIGHT_REMOVED_FROM_REROUTING:
        stream.startNode(UpdateFlightInMeasureDiscriminant.FLIGHT_REMOVED_FROM_REROUTING.name());
        _FLIGHT_REMOVED_FROM_REROUTING.toXml(value.getFLIGHT_REMOVED_FROM_REROUTING(),
            stream, context);
        stream.endNode();
        break;
      case PROPOSAL_FLIGHT_REMOVED:
        stream.startNode(UpdateFlightInMeasureDiscriminant.PROPOSAL_FLIGHT_REMOVED.name());
        _PROPOSAL_FLIGHT_REMOVED.toXml(value.getPROPOSAL_FLIGHT_REMOVED(), stream,
            context);
        stream.endNode();
        break;
    }
  }

  /**
   * Steps down into the first child node, decodes the branch it names, and steps back up. The
   * reader is then left at the union's own level for the caller.
   */
  public UpdateFlightInMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext
      context) {
    UpdateFlightInMeasure value = new UpdateFlightInMeasure();

    stream.moveDown();

    choiceFromXml(value, stream, context);

    stream.moveUp();

    return value;
  }

  /**
   * Maps the current node's name to a discriminant constant and decodes that branch. valueOf
   * throws IllegalArgumentException for a name that is not an exact, case-sensitive constant name,
   * before the switch is reached.
   */
  protected boolean choiceFromXml(UpdateFlightInMeasure value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    UpdateFlightInMeasureDiscriminant choice = UpdateFlightInMeasureDiscriminant.valueOf(
        stream.getNodeName());

    switch (choice) {
      case FORCE_FLIGHT:
        value.setFORCE_FLIGHT((ForceFlightInRegulation) _FORCE_FLIGHT.fromXml(stream,
            context));
        result = true;
        break;
      case UNFORCE_FLIGHT:
        value.setUNFORCE_FLIGHT((FlightUnforceInRegulation) _UNFORCE_FLIGHT.fromXml(
            stream, context));
        result = true;
        break;
      case INCLUDE:
        value.setINCLUDE((FlightExcludedOrReincludedInRegulation) _INCLUDE.fromXml(
            stream, context));
        result = true;
        break;
      case EXCLUDE:
        value.setEXCLUDE((FlightExcludedOrReincludedInRegulation) _EXCLUDE.fromXml(stream,
            context));
        result = true;
        break;
      case FLIGHT_ADDED_TO_MCDM_ONLY:
        value.setFLIGHT_ADDED_TO_MCDM_ONLY((FlightAddedOrRemovedFromMcdmOnlyMeasure) _FLIGHT_ADDED_TO_MCDM_ONLY.fromXml(
            stream, context));
        result = true;
        break;
      case FLIGHT_REMOVED_FROM_MCDM_ONLY:
        value.setFLIGHT_REMOVED_FROM_MCDM_ONLY((FlightAddedOrRemovedFromMcdmOnlyMeasure) _FLIGHT_REMOVED_FROM_MCDM_ONLY.fromXml(
            stream, context));
        result = true;
        break;
      case FLIGHT_ADDED_TO_REROUTING:
        value.setFLIGHT_ADDED_TO_REROUTING((FlightAddedOrRemovedFromRerouting) _FLIGHT_ADDED_TO_REROUTING.fromXml(
            stream, context));
        result = true;
        break;
      case FLIGHT_REMOVED_FROM_REROUTING:
        value.setFLIGHT_REMOVED_FROM_REROUTING((FlightAddedOrRemovedFromRerouting) _FLIGHT_REMOVED_FROM_REROUTING.fromXml(
            stream, context));
        result = true;
        break;
      case PROPOSAL_FLIGHT_REMOVED:
        value.setPROPOSAL_FLIGHT_REMOVED((ProposalFlightRemoved) _PROPOSAL_FLIGHT_REMOVED.fromXml(
            stream, context));
        result = true;
        break;
    }

    // Reached only when the constant matched no case, because every case shown sets result to
    // true. So the method either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException("No choice " + stream.getNodeName() +
          " in union UpdateFlightInMeasure");
    }

    return result;
  }
}
