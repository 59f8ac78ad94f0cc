package selveria.cfmu.cua.domain.marshaller.env.process;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.BooleanStatus;
import selveria.cfmu.cua.domain.env.process.Job;
import selveria.cfmu.cua.domain.env.process.JobStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.BooleanStatusMarshaller;

/**
 * Marshaller class for Job.
 */
public class JobMarshaller extends ClassMarshaller {

		
		/**
		 * Shared instance. Its attribute marshallers stay null until initialise() has run, so
		 * marshalling with it before then throws NullPointerException.
		 */
		public static final JobMarshaller instance = new JobMarshaller(Job.class,false,false);
		
		public AttributeMarshaller<Attributes> _description;
		
		public AttributeMarshaller<Attributes> _status;
		
		public AttributeMarshaller<Attributes> _lastUpdateTime;
		
		public AttributeMarshaller<Attributes> _summaryStatus;
		
		public AttributeMarshaller<Attributes> _jobId;
		
		public AttributeMarshaller<Attributes> _creationStatus;
		
		public static enum Attributes {
				description,
				status,
				lastUpdateTime,
				summaryStatus,
				jobId,
				creationStatus
		}

    protected  JobMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
			super(type,isAbstract,isFinal);
    }
		
	 	@Override
			public void initialise() {
			super.initialise();
				
				_description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);	
				
				_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<JobStatus>(JobStatusMarshaller.instance));	
				
				_lastUpdateTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());	
				
				_summaryStatus = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);	
				
				_jobId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);	
				
				_creationStatus = new AttributeMarshaller<Attributes>(BooleanStatusMarshaller.instance.getTypeMarshaller());	
        }

    /**
     * The binary layout is positional: description, status, lastUpdateTime, summaryStatus, a jobId
     * presence flag with the int only when set, then creationStatus. unmarshall reads the same
     * sequence, so any reorder or new field must be made in both.
     */
    public void marshall(Object icd_object, BinaryMarshaller<?> to, MarshallingContext context) {
    
		Job cfmu_object = (Job)Job.class.cast(icd_object);
				
    		// encode Job:description
		_description.marshall(cfmu_object.getDescription(),to,context);
			
    		// encode Job:status
		_status.marshall(cfmu_object.getStatus(),to,context);
			
    		// encode Job:lastUpdateTime
		_lastUpdateTime.marshall(cfmu_object.getLastUpdateTime(),to,context);
			
    		// encode Job:summaryStatus
		_summaryStatus.marshall(cfmu_object.getSummaryStatus(),to,context);
			
		// The flag holds true when the job has an id, and only then does the int follow.
		boolean _isJobIdNull = !cfmu_object.isJobIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(_isJobIdNull,to,context);
		// A job without an id writes just the flag (false) and nothing else for this field.
		if (_isJobIdNull) {
    		// encode Job:jobId
		_jobId.marshall(cfmu_object.getJobId(),to,context);
			}
		
    		// encode Job:creationStatus
		_creationStatus.marshall(cfmu_object.getCreationStatus(),to,context);
			
    }

		@Override
		public Job unmarshall(BinaryUnmarshaller<?> bu, UnmarshallingContext context) {
				Job result = new Job();
				unmarshall(result,bu,context);
				return result;
		}

    protected void unmarshall(Job result, BinaryUnmarshaller<?> bu, UnmarshallingContext context) {
		
    	
		// decode Job:description
		result.setDescription((String)_description.unmarshall(bu,context));
			
		// decode Job:status
		result.setStatus((JobStatus)_status.unmarshall(bu,context));
			
		// decode Job:lastUpdateTime
		result.setLastUpdateTime((DateTime)_lastUpdateTime.unmarshall(bu,context));
			
		// decode Job:summaryStatus
		result.setSummaryStatus((String)_summaryStatus.unmarshall(bu,context));
			
		// decode Job:jobId
		boolean _isJobIdNull = (boolean)BooleanTypeMarshaller.instance.unmarshallPrimitive(bu,context);
		// The int is read only when the flag is set, which keeps the stream aligned with what
		// marshall wrote. Without an id, setJobId is never called.
		if (_isJobIdNull) {
			result.setJobId(_jobId.unmarshallInt(bu,context));
		}
			
		// decode Job:creationStatus
		result.setCreationStatus((BooleanStatus)_creationStatus.unmarshall(bu,context));
			
		}
    
    /**
     * Null attributes and an unset job id produce no node. fromXml calls no setter for an absent
     * node, so those fields keep whatever a new Job holds.
     */
    public void  toXml(Object icd_object, XmlMarshaller to, XmlMarshallingContext context) {
    
		Job cfmu_object = (Job)Job.class.cast(icd_object);
				
    		// encode Job:description
		if (cfmu_object.getDescription()!=null) {
			to.startNode(Attributes.description.name());
			_description.toXml(cfmu_object.getDescription(),to,context);
			to.endNode();
		}
    
    		// encode Job:status
		if (cfmu_object.getStatus()!=null) {
			to.startNode(Attributes.status.name());
			_status.toXml(cfmu_object.getStatus(),to,context);
			to.endNode();
		}
    
    		// encode Job:lastUpdateTime
		if (cfmu_object.getLastUpdateTime()!=null) {
			to.startNode(Attributes.lastUpdateTime.name());
			_lastUpdateTime.toXml(cfmu_object.getLastUpdateTime(),to,context);
			to.endNode();
		}
    
    		// encode Job:summaryStatus
		if (cfmu_object.getSummaryStatus()!=null) {
			to.startNode(Attributes.summaryStatus.name());
			_summaryStatus.toXml(cfmu_object.getSummaryStatus(),to,context);
			to.endNode();
		}
    
		// jobId is an int, so its presence is tested with isJobIdNull rather than a null check.
		if (!cfmu_object.isJobIdNull()) {
    		// encode Job:jobId
			to.startNode(Attributes.jobId.name());
			IntTypeMarshaller.instance.toXml(cfmu_object.getJobId(),false,to,context);
			to.endNode();
		}
		
    		// encode Job:creationStatus
		if (cfmu_object.getCreationStatus()!=null) {
			to.startNode(Attributes.creationStatus.name());
			_creationStatus.toXml(cfmu_object.getCreationStatus(),to,context);
			to.endNode();
		}
    
    }

		@Override
		public Job fromXml(XmlUnmarshaller from, XmlUnmarshallingContext context) {
				
        Job result = new Job();
				
        // decode attributes
        while (from.hasMoreChildren()) {
            from.moveDown();

            attributeFromXml(result,from,context);

            from.moveUp();
        }
        
				return result;
		}

/**
 * Returns only true. A node name not listed in Attributes, such as "id", leads to an
 * IllegalArgumentException naming the node and the class.
 */
protected boolean attributeFromXml(Job result, XmlUnmarshaller from, XmlUnmarshallingContext context) {
        
        // by default don't recognise the node
        boolean resolved = false;

        Attributes attribute = null;
        try {
            // switch on the Attributes enum which allows fast hashed look-up
            // on the node name
            attribute = Attributes.valueOf(from.getNodeName());
            switch (attribute) {
            
						case description:
						
	                		result.setDescription((String)_description.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case status:
						
	                		result.setStatus((JobStatus)_status.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case lastUpdateTime:
						
	                		result.setLastUpdateTime((DateTime)_lastUpdateTime.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case summaryStatus:
						
	                		result.setSummaryStatus((String)_summaryStatus.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case jobId:
						
	                		// Read as a primitive int through IntTypeMarshaller, the same way
	                		// toXml writes it.
	                		result.setJobId(IntTypeMarshaller.instance.fromXmlPrimitive(false,from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case creationStatus:
						
	                		result.setCreationStatus((BooleanStatus)_creationStatus.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
            default: break;// no-op
            }
            
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        // reject nodes that are not attributes of this class
        if(!resolved) {
					throw new IllegalArgumentException("No attribute " + from.getNodeName() + " in class Job");
        }
				return resolved;
}


}
